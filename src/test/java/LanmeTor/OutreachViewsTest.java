/*
 * Checks OutreachViews only through its public static factories and instance queries: loading,
 * registration checks, alias lookup and key listing. Tests that need a view get it from getDefault
 * or forName.
 */
package LanmeTor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

// Tests of the OutreachViews jobs through its public calls.
public class OutreachViewsTest
{
	@Test
	public void loadsViews() throws ViewException
	{
		assertEquals(40, OutreachViews.getDefault().getRows().size());
		assertEquals("AccountNotes", OutreachViews.forName("outreach").getRows().get(0)[2]);
		
		// An unregistered name is expected to still yield a view, one that is empty rather than
		// throwing.
		OutreachViews missing = OutreachViews.forName("Salesforce");
		assertEquals(0, missing.getRows().size());
		assertEquals(0, missing.getKeys().length);
	}
	
	@Test
	public void isRegistered()
	{
		assertTrue(OutreachViews.isRegistered("outreach"));
		// Registration is expected to ignore letter case.
		assertTrue(OutreachViews.isRegistered("OUTREACH"));
		assertFalse(OutreachViews.isRegistered("Salesforce"));
	}
	
	@Test
	public void lookupAndHasAlias() throws ViewException
	{
		OutreachViews view = OutreachViews.getDefault();
		// Lookup is expected to match keys without regard to case, so "accountnotes" finds its
		// entry.
		assertEquals("accountNotes", view.lookup("accountnotes"));
		assertEquals("users", view.lookup("UsersDuties"));
		assertTrue(view.hasAlias("Calls"));
		
		// Empty, null and unknown keys are all expected to give null rather than throw.
		assertNull(view.lookup(""));
		assertNull(view.lookup(null));
		assertNull(view.lookup("Leads"));
		assertFalse(view.hasAlias("Leads"));
	}
	
	@Test
	public void getKeys() throws ViewException
	{
		OutreachViews view = OutreachViews.getDefault();
		String[] expected = new String[40];
		for (int i = 0; i < 40; i++)
		{
			// Each expected key is column 2 of a row, upper-cased.
			expected[i] = view.getRows().get(i)[2].toUpperCase();
		}
		String[] keys = view.getKeys();
		// Sorting both arrays makes the check independent of the order getKeys returns.
		Arrays.sort(expected);
		Arrays.sort(keys);
		assertArrayEquals(expected, keys);
	}
}
