// Stand-in for playerAnimator's IAnimation (host class), written from its callers.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();
}
