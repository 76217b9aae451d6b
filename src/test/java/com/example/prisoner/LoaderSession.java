package com.example.prisoner;

import net.fabricmc.loader.impl.launch.knot.Knot;

import org.junit.platform.launcher.*;

// Tests then load in the game's loader, mixins applied and the mod started.
public final class LoaderSession implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Thread.currentThread().setContextClassLoader(Knot.launch());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
