/*
 * One test looks up the chain item by its id and fires the tools-and-utilities tab event on a list
 * of two leads; the other runs the game's main scene and compares everything it prints.
 */
package com.example.prisoner;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;

import org.junit.jupiter.api.Test;

final class PrisonerModTest {
	@Test
	void startRegistersTheChainRightAfterTheLead() {
		assertInstanceOf(EscortChainItem.class, BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("prisoner", "escort_chain")));
		// With two leads in the list, the expected result shows the chain goes in once, right
		// after the first lead, and not after each one.
		CreativeModeTabEvents.Output output = new CreativeModeTabEvents.Output(new ArrayList<>(List.of(Items.LEAD, Items.LEAD)));
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).invoker().accept(output);
		assertEquals(List.of(Items.LEAD, PrisonerItems.ESCORT_CHAIN, Items.LEAD), output.items());
	}

	// The game's scene runs the callback and the mixins.
	@Test
	void sceneChainsDrawsAndReleasesALine() {
		// Main prints through System.out, so it is swapped for a buffer during the run and the
		// original stream is put back before the text is compared.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out));
		Main.main(new String[0]);
		System.setOut(console);
		assertEquals("""
			chain: Success[swingSource=server, usesItem=true] Success[swingSource=server, usesItem=true], second held by first: true, \
			advancements: [[used_escort_chain]]
			ends at 0.975 and 0.975, colour [0.35, 0.42, 0.58]
			release: Success[swingSource=server, usesItem=false], leads dropped: 2
			""", out.toString());
	}
}
