/*
 * Drives the Feedback plugin end to end by typing console lines into a Server and checking the
 * text it prints and the files it writes under a temporary folder. Each test calls start to write
 * a config and load the plugin, then calls run with lines such as join, click, block, sign or
 * "<player> /feedback" and compares the captured output. A full questionnaire is join, /feedback,
 * a click on slot 21 and then a click on slot 25, after which the answers are in Data/<name>.yml
 * and the reward follows Reward.type.
 */
package de.aldero.h3inz3l.Feedback;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the server stand-in in a temporary folder, which loads the plugin through its plugin.yml. */
class FeedbackTest {
	@TempDir
	Path dir;
	/**
	 * Collects everything the server prints; run resets it so that each call returns only its own
	 * output.
	 */
	ByteArrayOutputStream screen = new ByteArrayOutputStream();
	Server server;

	/** Starts with the shipped config.yml, its "type: item" replaced by type. */
	void start(boolean vault, String type) throws Exception {
		Path config = Files.createDirectories(dir.resolve("plugins/Feedback")).resolve("config.yml");
		// Reads config.yml from target/classes, so the resources must be built first; if that text
		// holds no "type: item", the type argument has no effect.
		Files.writeString(config, Files.readString(Path.of("target/classes/config.yml")).replace("type: item", "type: " + type));
		// Constructing a Server also points Bukkit.server at it, so a second start in one test, as
		// in rewardByType, replaces the earlier server.
		server = new Server(dir.toFile(), new PrintStream(screen, true, "UTF-8"));
		// Vault has to be enabled before the plugin loads, because the plugin's onEnable looks up
		// the economy only that once.
		if (vault) {
			server.plugins.enable("Vault", new net.milkbowl.vault.Vault());
		}
		// Enabled in every start because the coins reward fetches this plugin by the name
		// AlderoLobby.
		server.plugins.enable("AlderoLobby", new me.h3inz3l.AlderoLobby.main());
		server.plugins.load(new File("target/classes"));
	}

	/** Runs console lines and returns what they printed. */
	String run(String... lines) throws Exception {
		screen.reset();
		for (String line : lines) {
			server.run(line);
		}
		return screen.toString("UTF-8");
	}

	/**
	 * Answers both questions for Alice and returns only the output of the last click, which is
	 * where the reward messages appear.
	 */
	String answerBoth() throws Exception {
		run("join Alice feedback.use", "Alice /feedback", "click Alice 21");
		return run("click Alice 25");
	}

	@Test
	void questionnaireSavesAnswersAndGivesTheReward() throws Exception {
		start(true, "item");
		// An opened inventory is printed as slot, material and display name; here slot 4 holds the
		// question and slot 19 the first answer.
		assertTrue(run("join Alice feedback.use", "Alice /feedback").contains("4 REDSTONE_TORCH_ON §eHow do you like the server?\n  19 TORCH §aVery good"));
		assertTrue(run("click Alice 21").contains("4 REDSTONE_TORCH_ON §eHow did you find the server?"));
		assertTrue(run("click Alice 25").endsWith("[Alice] §aThank you for your feedback!\n[Alice] gets DIAMOND\n[Alice] §aYou got an item as a reward.\n"));
		// The answers file holds one line per question, with the question and the chosen answer
		// joined by ": ".
		assertEquals("§eHow do you like the server?: §2Good\n§eHow did you find the server?: §bSomething else\n",
				Files.readString(dir.resolve("plugins/Feedback/Data/Alice.yml")));
	}

	@Test
	void reloadReadsTheEditedConfig() throws Exception {
		start(false, "item");
		Path config = dir.resolve("plugins/Feedback/config.yml");
		// The message is changed on disk after start, so "New text" can only appear if reload
		// reads the file again.
		Files.writeString(config, Files.readString(config).replace("The config was reloaded.", "New text"));
		assertEquals("[Op] §aNew text\n", run("join Op feedback.use feedback.reload", "Op /feedback reload"));
	}

	@Test
	void signOnAChestMakesAFeedbackChest() throws Exception {
		start(false, "item");
		assertEquals("[Cat] §6This Chest is now a Feedback Chest\nsign: [Feedback] | Place Book in | this Chest to | send it to Admins\n",
				run("join Cat feedback.chest", "block 10 64 6 CHEST", "sign Cat 10 64 5 NORTH [Feedback]"));
	}

	@Test
	void feedbackIsGivenOncePerPlayer() throws Exception {
		start(false, "item");
		run("join Alice feedback.use", "Alice /feedback");
		// Opening the questionnaire already records Alice under "done", before any answer is
		// clicked, so her second /feedback is refused.
		assertTrue(Files.readString(dir.resolve("plugins/Feedback/config.yml")).endsWith("done:\n- Alice\n"));
		assertEquals("[Alice] §cYou have already given your feedback.\n", run("Alice /feedback"));
	}

	@Test
	void commandBranches() throws Exception {
		start(false, "item");
		String help = "§6/feedback to give feedback, /feedback reload to reload the config.\n";
		// Permissions are the words after the name in a join line, so Bob has none.
		assertEquals("[Bob] §cYou have no permission to do that.\n", run("join Bob", "Bob /feedback"));
		assertEquals("[Al] §cYou have no permission to do that.\n", run("join Al feedback.use", "Al /feedback reload"));
		// Both an unknown argument and an extra argument after reload fall through to the help
		// text.
		assertEquals("[Al] " + help + "[Al] " + help, run("Al /feedback other", "Al /feedback reload now"));
		assertEquals("[console] [Feedback] This Command can only be used by an online Player\n", run("console /feedback"));
	}

	@Test
	void clicksThatSaveNothing() throws Exception {
		start(false, "item");
		run("join Alice feedback.use", "Alice /feedback");
		// Slot 4 holds the question; clicking it is cancelled but saves nothing.
		assertTrue(server.click("Alice", 4).isCancelled());
		Player alice = server.players.get("Alice");
		Inventory chest = new Inventory(alice, 27, "Chest");
		chest.setItem(19, new ItemStack(Material.TORCH));
		alice.openInventory(chest);
		// An inventory titled "Chest" with a torch in the answer slot is left alone, so the click
		// is not cancelled and no answers file appears.
		assertFalse(server.click("Alice", 19).isCancelled());
		assertFalse(Files.exists(dir.resolve("plugins/Feedback/Data/Alice.yml")));
	}

	@Test
	void rewardByType() throws Exception {
		start(true, "money");
		// With Vault, a Reward.amount of 50 is deposited as 50.0 and the message shows 50.
		assertTrue(answerBoth().endsWith("[Vault] Alice +50.0, balance 50.0\n[Alice] §aYou got 50 as a reward.\n"));
		start(false, "money");
		// Without Vault the money reward sends nothing, so the output ends with the thank-you
		// message; the unknown type "other" below ends the same way.
		assertTrue(answerBoth().endsWith("feedback!\n"));
		start(false, "coins");
		assertTrue(answerBoth().endsWith("[AlderoLobby] Alice +50 coins, now 50\n[Alice] §aYou got 50 as a reward.\n"));
		start(false, "other");
		assertTrue(answerBoth().endsWith("feedback!\n"));
	}

	@Test
	void signFindsTheChestBehindItOrKeepsItsLines() throws Exception {
		start(false, "item");
		// Chests are placed east, north and west of the sign position 10 64 5.
		run("join Cat feedback.chest", "join Bob", "block 11 64 5 CHEST", "block 10 64 4 CHEST", "block 9 64 5 CHEST");
		// Each facing finds the chest behind the sign, opposite the way it faces: WEST finds 11 64
		// 5, SOUTH finds 10 64 4 and EAST finds 9 64 5.
		for (String facing : new String[] { "WEST", "SOUTH", "EAST" }) {
			assertTrue(run("sign Cat 10 64 5 " + facing + " [Feedback]").contains("Place Book in"));
		}
		// Facing NORTH looks behind at 10 64 6, which holds no chest here, so the written lines
		// come back unchanged.
		assertEquals("sign: [Feedback] | a |  | \n", run("sign Cat 10 64 5 NORTH [Feedback] a"));
		// Bob lacks feedback.chest, so his sign keeps its lines.
		assertEquals("sign: [Feedback] |  |  | \n", run("sign Bob 10 64 5 EAST [Feedback]"));
		// The lowercase "[feedback]" is not matched, so nothing changes even for Cat.
		assertEquals("sign: [feedback] |  |  | \n", run("sign Cat 10 64 5 EAST [feedback]"));
	}
}
