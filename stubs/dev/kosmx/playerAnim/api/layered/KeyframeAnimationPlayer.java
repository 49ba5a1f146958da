// Stand-in for playerAnimator's KeyframeAnimationPlayer (host class), written from its callers.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation animation;

	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		this.animation = animation;
	}

	@Override
	public boolean isActive() {
		return animation != null;
	}
}
