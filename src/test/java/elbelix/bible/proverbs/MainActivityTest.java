/*
 * Checks MainActivity under Robolectric. Each test gets a fresh activity from start, with its
 * options menu inflated into a plain Menu, and presses items through select. select asserts the
 * item was handled and returns the next intent the activity started, or null. verses builds the
 * expected set of verse texts from string resources by name, so a test can tell a shown verse from
 * any other text. next must change the text in place and start nothing, share, rate and moreapps
 * must each start one intent, and an item off the menu must fall through.
 */
package elbelix.bible.proverbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private MainActivity activity;
	private TextView verse;
	private Menu menu;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so the first verse is
		// already in the view when tests read it.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		verse = activity.findViewById(R.id.textView1);
		// The PopupMenu serves only as a source of an empty Menu; onCreateOptionsMenu inflates the
		// activity's items into it so findItem can reach them by id.
		menu = new PopupMenu(activity, verse).getMenu();
		activity.onCreateOptionsMenu(menu);
	}

	/** The 113 verse strings, by their names Pri01-Pri31, Kaz01-Kaz12, Mud01-Mud19 and Sir01-Sir51. */
	private Set<String> verses() {
		Set<String> verses = new HashSet<>();
		String[] books = {"Pri", "Kaz", "Mud", "Sir"};
		int[] chapters = {31, 12, 19, 51};
		// A name is the book prefix plus a two-digit chapter, so b=1, c=5 gives Kaz05.
		// getIdentifier returns 0 for a missing name, and getString(0) throws, so a wrong chapter
		// count fails here.
		for (int b = 0; b < books.length; b++)
			for (int c = 1; c <= chapters[b]; c++)
				verses.add(activity.getString(activity.getResources().getIdentifier(
						String.format("%s%02d", books[b], c), "string", activity.getPackageName())));
		return verses;
	}

	private Intent select(int id) {
		assertTrue(activity.onOptionsItemSelected(menu.findItem(id)));
		// The call removes the intent from the shadow's queue, so each press sees only its own
		// intent; null means nothing was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launchShowsAVerse() {
		assertTrue(verses().contains(verse.getText().toString()));
	}

	@Test
	public void nextShowsAVerseAgain() {
		// Clearing the text first ensures the check sees text written by next, not the launch
		// verse.
		verse.setText("");
		assertNull(select(R.id.next));
		assertTrue(verses().contains(verse.getText().toString()));
	}

	@Test
	public void shareOffersTheShareTextInAChooser() {
		Intent chooser = select(R.id.share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(activity.getString(R.string.share), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(activity.getString(R.string.sharetext), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensTheStoreListing() {
		Intent view = select(R.id.rate);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=elbelix.bible.proverbs", view.getDataString());
	}

	@Test
	public void moreAppsOpensTheAppsPage() {
		Intent view = select(R.id.moreapps);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://more-apps.example/", view.getDataString());
	}

	@Test
	public void anItemNotOnTheMenuGoesToDefaultHandling() {
		// android.R.id.home is not among the inflated items, so false means the press was left to
		// default handling.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void drawsCoverEveryVerseAndNothingElse() {
		Set<String> verses = verses();
		// 31+12+19+51 = 113; a smaller set means two resources hold the same text.
		assertEquals(113, verses.size());
		Set<String> shown = new HashSet<>();
		// If draws were uniform, a given verse would be missed in 3000 draws with odds near
		// (112/113)^3000, about e^-26.7.
		for (int i = 0; i < 3000; i++) {
			select(R.id.next);
			shown.add(verse.getText().toString());
		}
		assertEquals(verses, shown);
	}
}
