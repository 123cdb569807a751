package org.cocos2dx.cpp;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The engine activity that PDBoxActivity builds on. */
public class PDInAppActivity extends Cocos2dxActivity {
}
