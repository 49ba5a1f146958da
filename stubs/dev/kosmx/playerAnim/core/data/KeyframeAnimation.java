// Stand-in for playerAnimator's KeyframeAnimation (host class), written from its callers.
package dev.kosmx.playerAnim.core.data;

public class KeyframeAnimation {
}
