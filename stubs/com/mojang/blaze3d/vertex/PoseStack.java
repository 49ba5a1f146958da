// Stand-in for Minecraft's PoseStack (host class), written from its callers.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Quaternion;

public class PoseStack {
	public void m_85836_() {
	}

	public void m_85845_(Quaternion rotation) {
	}

	public void m_85849_() {
	}
}
