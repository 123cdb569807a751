package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx's lifecycle: the observers of one owner. */
public class g {
    final List<c_2> observers = new ArrayList<>();

    public void a(c_2 observer) {
        observers.add(observer);
    }

    public void b(c_2 observer) {
        observers.remove(observer);
    }
}
