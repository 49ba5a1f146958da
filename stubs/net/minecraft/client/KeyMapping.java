// Stand-in for Minecraft's KeyMapping (host class), written from its callers.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyMapping {
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		ALL.put(name, this);
	}

	public void m_7249_(boolean down) {
		// Here a press counts a click, but in Minecraft setting down leaves clickCount unchanged.
		if (down && !isDown)
			clickCount++;
		this.isDown = down;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
