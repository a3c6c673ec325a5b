/*
 * Subclasses the agoo library's push receiver unchanged, exposing it under this app's package.
 */
package net.duohuo.magapp.sific;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
