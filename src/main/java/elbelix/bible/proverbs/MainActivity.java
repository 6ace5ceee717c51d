/*
 * Shows one randomly picked verse string in a text view when the activity is created, and picks a
 * new one each time the "next" menu item is chosen. A banner ad is requested at creation. The
 * options menu also dispatches to three helpers that hand off to other apps through intents: a
 * store page, a share chooser and an external web page. The layout must be set before loading the
 * ad or showing a verse, because both look up views in it.
 */
package elbelix.bible.proverbs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class MainActivity extends Activity
{
	/**
	 * Holds the most recently displayed verse text. It stays empty until showRandomVerse first
	 * runs and is overwritten on every call.
	 */
	String verseText = "";

	private void showRandomVerse() {
		Random rnd = new Random();
		int verseNumber;
		// Every value from 0 to 112 maps to one verse string
		verseNumber = rnd.nextInt(113);
		// The chain tests 0, then 60 to 112, then 1 to 59. For example, 60 gives Mud18 and 31
		// gives Kaz01. R.string.error is reached only for a value outside 0 to 112, which the
		// bound of 113 never yields. Raising the bound to 114 would send 113 to the error string
		// until a branch is added for it.
		verseText = getString(verseNumber == 0 ? R.string.Pri01 : verseNumber == 60 ? R.string.Mud18 : verseNumber == 61 ? R.string.Mud19 : verseNumber == 62 ? R.string.Sir01 : verseNumber == 63 ? R.string.Sir02 : verseNumber == 64 ? R.string.Sir03 : verseNumber == 65 ? R.string.Sir04 : verseNumber == 66 ? R.string.Sir05 : verseNumber == 67 ? R.string.Sir06 : verseNumber == 68 ? R.string.Sir07 : verseNumber == 69 ? R.string.Sir08 : verseNumber == 70 ? R.string.Sir09 : verseNumber == 71 ? R.string.Sir10 : verseNumber == 72 ? R.string.Sir11 : verseNumber == 73 ? R.string.Sir12 : verseNumber == 74 ? R.string.Sir13 : verseNumber == 75 ? R.string.Sir14 : verseNumber == 76 ? R.string.Sir15 : verseNumber == 77 ? R.string.Sir16 : verseNumber == 78 ? R.string.Sir17 : verseNumber == 79 ? R.string.Sir18 : verseNumber == 80 ? R.string.Sir19 : verseNumber == 81 ? R.string.Sir20 : verseNumber == 82 ? R.string.Sir21 : verseNumber == 83 ? R.string.Sir22 : verseNumber == 84 ? R.string.Sir23 : verseNumber == 85 ? R.string.Sir24 : verseNumber == 86 ? R.string.Sir25 : verseNumber == 87 ? R.string.Sir26 : verseNumber == 88 ? R.string.Sir27 : verseNumber == 89 ? R.string.Sir28 : verseNumber == 90 ? R.string.Sir29 : verseNumber == 91 ? R.string.Sir30 : verseNumber == 92 ? R.string.Sir31 : verseNumber == 93 ? R.string.Sir32 : verseNumber == 94 ? R.string.Sir33 : verseNumber == 95 ? R.string.Sir34 : verseNumber == 96 ? R.string.Sir35 : verseNumber == 97 ? R.string.Sir36 : verseNumber == 98 ? R.string.Sir37 : verseNumber == 99 ? R.string.Sir38 : verseNumber == 100 ? R.string.Sir39 : verseNumber == 101 ? R.string.Sir40 : verseNumber == 102 ? R.string.Sir41 : verseNumber == 103 ? R.string.Sir42 : verseNumber == 104 ? R.string.Sir43 : verseNumber == 105 ? R.string.Sir44 : verseNumber == 106 ? R.string.Sir45 : verseNumber == 107 ? R.string.Sir46 : verseNumber == 108 ? R.string.Sir47 : verseNumber == 109 ? R.string.Sir48 : verseNumber == 110 ? R.string.Sir49 : verseNumber == 111 ? R.string.Sir50 : verseNumber == 112 ? R.string.Sir51 : verseNumber == 1 ? R.string.Pri02 : verseNumber == 2 ? R.string.Pri03 : verseNumber == 3 ? R.string.Pri04 : verseNumber == 4 ? R.string.Pri05 : verseNumber == 5 ? R.string.Pri06 : verseNumber == 6 ? R.string.Pri07 : verseNumber == 7 ? R.string.Pri08 : verseNumber == 8 ? R.string.Pri09 : verseNumber == 9 ? R.string.Pri10 : verseNumber == 10 ? R.string.Pri11 : verseNumber == 11 ? R.string.Pri12 : verseNumber == 12 ? R.string.Pri13 : verseNumber == 13 ? R.string.Pri14 : verseNumber == 14 ? R.string.Pri15 : verseNumber == 15 ? R.string.Pri16 : verseNumber == 16 ? R.string.Pri17 : verseNumber == 17 ? R.string.Pri18 : verseNumber == 18 ? R.string.Pri19 : verseNumber == 19 ? R.string.Pri20 : verseNumber == 20 ? R.string.Pri21 : verseNumber == 21 ? R.string.Pri22 : verseNumber == 22 ? R.string.Pri23 : verseNumber == 23 ? R.string.Pri24 : verseNumber == 24 ? R.string.Pri25 : verseNumber == 25 ? R.string.Pri26 : verseNumber == 26 ? R.string.Pri27 : verseNumber == 27 ? R.string.Pri28 : verseNumber == 28 ? R.string.Pri29 : verseNumber == 29 ? R.string.Pri30 : verseNumber == 30 ? R.string.Pri31 : verseNumber == 31 ? R.string.Kaz01 : verseNumber == 32 ? R.string.Kaz02 : verseNumber == 33 ? R.string.Kaz03 : verseNumber == 34 ? R.string.Kaz04 : verseNumber == 35 ? R.string.Kaz05 : verseNumber == 36 ? R.string.Kaz06 : verseNumber == 37 ? R.string.Kaz07 : verseNumber == 38 ? R.string.Kaz08 : verseNumber == 39 ? R.string.Kaz09 : verseNumber == 40 ? R.string.Kaz10 : verseNumber == 41 ? R.string.Kaz11 : verseNumber == 42 ? R.string.Kaz12 : verseNumber == 43 ? R.string.Mud01 : verseNumber == 44 ? R.string.Mud02 : verseNumber == 45 ? R.string.Mud03 : verseNumber == 46 ? R.string.Mud04 : verseNumber == 47 ? R.string.Mud05 : verseNumber == 48 ? R.string.Mud06 : verseNumber == 49 ? R.string.Mud07 : verseNumber == 50 ? R.string.Mud08 : verseNumber == 51 ? R.string.Mud09 : verseNumber == 52 ? R.string.Mud10 : verseNumber == 53 ? R.string.Mud11 : verseNumber == 54 ? R.string.Mud12 : verseNumber == 55 ? R.string.Mud13 : verseNumber == 56 ? R.string.Mud14 : verseNumber == 57 ? R.string.Mud15 : verseNumber == 58 ? R.string.Mud16 : verseNumber == 59 ? R.string.Mud17 : R.string.error);
		// findViewById returns null if the layout is not yet set, and setText would then throw, so
		// this must run after setContentView.
		TextView verseView = findViewById(R.id.textView1);
		verseView.setText(verseText);
	}

	private void loadAd() {
		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_DEVICE_HASH")
				.build();
		// Loading is asynchronous. The view fills itself when a response arrives, and this call
		// does not block onCreate.
		adView.loadAd(adRequest);
	}

	/**
	 * startActivity throws ActivityNotFoundException if no installed app can handle the view
	 * intent. rateApp, shareApp and openMoreApps all start their intents this way.
	 */
	public void rateApp() {
		Intent intent;
		intent = new Intent(Intent.ACTION_VIEW)
			.setData(Uri.parse("https://play.google.com/store/apps/details?id=elbelix.bible.proverbs"));
		startActivity(intent);
	}

	public void shareApp() {
		Intent intent;
		intent = new Intent(Intent.ACTION_SEND);
		intent.setAction(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharetext));
		intent.setType("text/plain");
		// Wrapping the intent in a chooser titled with R.string.share makes the picker appear on
		// every share, even if the user set a default app for text.
		startActivity(Intent.createChooser(intent, getString(R.string.share)));
	}
		
	public void openMoreApps() {
		Intent intent;
		intent = new Intent(Intent.ACTION_VIEW)
			.setData(Uri.parse("http://more-apps.example/"));
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before the next two calls, since both look up views by id.
		setContentView(R.layout.activity_main);
		loadAd();
		showRandomVerse();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each handled item returns true to mark the selection consumed. Unknown ids fall through
		// to the superclass.
		switch (item.getItemId())
		{
			case R.id.moreapps: openMoreApps(); return true;
			// The new random pick can repeat the verse already on screen.
			case R.id.next: showRandomVerse(); return true;
			case R.id.rate: rateApp(); return true;
			case R.id.share: shareApp(); return true;
			default: return super.onOptionsItemSelected(item);
		}
	}
}
