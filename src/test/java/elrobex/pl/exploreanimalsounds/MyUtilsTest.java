/*
 * Checks the shared-preferences helpers in MyUtils, using an app context whose preferences
 * Robolectric empties before each test. A value is read by key with a target class and a default.
 * The default comes back when nothing is stored, after clearData, or when the stored text cannot
 * be parsed as that class.
 */
package elrobex.pl.exploreanimalsounds;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyUtilsTest
{
    @Test
    public void aSavedValueComesBackUntilTheFileIsCleared()
    {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(Integer.valueOf(7), MyUtils.getObjectFromSharedPrefs("k", context, Integer.class, 7));

        MyUtils.putObjectIntoSharedPrefs("k", context, 3);
        assertEquals(Integer.valueOf(3), MyUtils.getObjectFromSharedPrefs("k", context, Integer.class, 7));

        MyUtils.clearData("k", context);
        assertEquals(Integer.valueOf(7), MyUtils.getObjectFromSharedPrefs("k", context, Integer.class, 7));
    }

    @Test
    public void textThatIsNotJsonForTheClassGivesTheDefault()
    {
        Context context = RuntimeEnvironment.getApplication();
        // This writes raw text into the file "k" under the entry "k", which is where the helper
        // reads. commit writes it at once. The text cannot be parsed as an Integer, so the read
        // gives back the default instead of throwing.
        context.getSharedPreferences("k", Context.MODE_PRIVATE).edit().putString("k", "{not a number").commit();

        assertEquals(Integer.valueOf(7), MyUtils.getObjectFromSharedPrefs("k", context, Integer.class, 7));
    }
}
