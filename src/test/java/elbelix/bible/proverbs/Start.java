/*
 * Runs MainActivity for a person to watch rather than to assert anything. The activity and menu
 * are set up as in MainActivityTest. Each pressed name is then turned into an id, and the result
 * is printed: the new verse when nothing started, otherwise the intent chain.
 */
package elbelix.bible.proverbs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainActivity in Robolectric, its host here, and prints the verse and the options menu,
 * then presses each menu id given in -Dpress: mvn -q test -Dtest=Start -Dpress=next,share
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		TextView verse = activity.findViewById(R.id.textView1);
		System.out.println("verse: " + verse.getText());
		Menu menu = new PopupMenu(activity, verse).getMenu();
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++)
			System.out.println("menu: " + menu.getItem(i).getTitle());
		// With no property the split gives one empty name, which is skipped; an input such as
		// next,,share skips its empty part the same way.
		for (String name : System.getProperty("press", "").split(",")) {
			if (name.isEmpty())
				continue;
			// An unknown name gives id 0, which normally matches no inflated item, so it ends in
			// the not-on-the-menu line.
			MenuItem item = menu.findItem(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
			if (item == null) {
				System.out.println(name + ": not on the menu");
				continue;
			}
			activity.onOptionsItemSelected(item);
			// Taking the intent off the queue keeps a later press from reporting it again.
			Intent started = shadowOf(activity).getNextStartedActivity();
			System.out.println(name + ": " + (started == null ? "verse " + verse.getText() : describe(started)));
		}
	}

	private static String describe(Intent intent) {
		String text = "intent " + intent.getAction() + " data=" + intent.getData() + " type=" + intent.getType()
				+ " text=" + intent.getStringExtra(Intent.EXTRA_TEXT) + " title=" + intent.getCharSequenceExtra(Intent.EXTRA_TITLE);
		Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		// A chooser prints itself around the SEND intent it wraps, and the recursion stops at the
		// first intent without EXTRA_INTENT.
		return inner == null ? text : text + " around " + describe(inner);
	}
}
