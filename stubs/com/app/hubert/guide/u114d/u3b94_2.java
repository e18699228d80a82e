// Replacement for the NewbieGuide library (not served by any registry): the animation listener adapter under its second name.
package com.app.hubert.guide.u114d;

import com.app.hubert.guide.listener.AnimationListenerAdapter;

public class u3b94_2 extends AnimationListenerAdapter {
}
