/*
 * Builds, once per class load, a fixed catalogue of view rows and a title-to-resource alias table,
 * both filed under the upper-cased name "OUTREACH", and hands out instances that expose one view's
 * aliases and rows. The static block fills both shared tables through registerDefaults and
 * addViews before any lookup can run. forName and getDefault are the only ways to get an instance;
 * a registered instance points at the shared table and list rather than at copies. Alias and
 * view-name matching is case-insensitive because keys are stored upper-cased and every query is
 * upper-cased before use.
 */
package LanmeTor;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

// Registry of view definitions keyed by upper-cased view name, with a per-instance alias map and row list.
public class OutreachViews
{
	/**
	 * Shared across all instances: upper-cased view name to that view's alias table, whose keys
	 * are upper-cased titles and whose values are select resources. It is declared above the
	 * static block so it already exists when registerDefaults runs; moving it below would leave it
	 * null there and fail class initialisation.
	 */
	private static Hashtable<String, Hashtable<String, String>> aliasMap = new Hashtable<String, Hashtable<String, String>>();
	/**
	 * Upper-cased view name to that view's row list, filled under the same key as aliasMap;
	 * forName checks only aliasMap and then reads this table, so both must always be registered
	 * together.
	 */
	private static Hashtable<String, List<String[]>> viewList = new Hashtable<String, List<String[]>>();
	
	/**
	 * Runs once when the class is initialised, after the two static tables above, so every
	 * instance sees the default view already registered.
	 */
	static
	{
		registerDefaults();
	}
	
	/**
	 * Starts empty so an instance for an unregistered view answers every lookup with null; forName
	 * replaces it with the shared registered table otherwise.
	 */
	private Hashtable<String, String> map = new Hashtable<String, String>();
	/**
	 * Starts as an empty list for unregistered views; for a registered view it is swapped for the
	 * registry's own list, so edits through getRows change what later instances receive.
	 */
	private List<String[]> rows = new ArrayList<String[]>();
	
	/**
	 * Private so instances come only from forName or getDefault, which decide whether the fields
	 * hold shared registry data.
	 */
	private OutreachViews()
	{
	}
	
	/**Lookup the given alias in this view. Null is returned if an alias cannot be found.
	 * @param alias Alias string to lookup.
	 * @return Value mapped to the alias, or null.
	 */
	public String lookup(String alias)
	{
		// Stays null for null, empty or unknown aliases; callers such as hasAlias treat null as
		// not found.
		String value = null;
		
		// Skips the upper-casing and the table probe for null or empty input, which would
		// otherwise throw on null.
		if (alias != null && alias.length() > 0)
		{
			// Matches the upper-cased keys written by registerDefaults, e.g. "accountnotes"
			// becomes "ACCOUNTNOTES" and maps to "accountNotes".
			alias = alias.toUpperCase();
			
			//Look for match.
			if (map.containsKey(alias) == true)
			{
				value = map.get(alias);
			}
		}
		
		return value;
	}

	/**Get row collection.
	 * @return List of rows.
	 */
	public List<String[]> getRows()
	{
		// Returns the live list, not a copy; for the default view it holds 40 rows in the order
		// addViews added them.
		return rows;
	}
	
	/**Does the alias exists in this object.
	 * @param alias Alias to check.
	 * @return True if in this object, false otherwise. 
	 */
	public boolean hasAlias(String alias)
	{
		// A Hashtable cannot store null values, so a null result from lookup can only mean the
		// alias is absent or the input was null or empty.
		return (lookup(alias) != null);
	}
	
	/**Get keys in the view.
	 * @return Key collection.
	 */
	public String[] getKeys()
	{
		String[] keys;
		
		
		// Enumeration order of a Hashtable is unspecified, so callers must not rely on the keys
		// following the row order.
		Enumeration<String> enumer = map.keys();
		// Sized from the current table size; keys are upper-cased titles, and an unregistered view
		// yields an empty array.
		keys = new String[map.size()];
		
		int index = 0;
		
		while (enumer.hasMoreElements())
		{
			keys[index++] = enumer.nextElement();
		}
		
		return keys;
	}
	
	/**Static constructor to create instance for default view (Outreach).
	 * @return Instance for the default view.
	 */
	public static OutreachViews getDefault() throws ViewException
	{
		// "Outreach" is upper-cased inside forName to "OUTREACH", the same key registerDefaults
		// files the defaults under.
		return OutreachViews.forName("Outreach");
	}
	
	/**Does the viewName specified have a registered alias map.
	 * @param viewName View to look for.
	 * @return True if registered otherwise false.
	 */
	public static boolean isRegistered(String viewName)
	{
		// viewName must not be null, since toUpperCase is called on it directly; "outreach" and
		// "OUTREACH" both report true.
		viewName = viewName.toUpperCase();
		
		return aliasMap.containsKey(viewName);
	}
	
	/**Create an instance for the named view.
	 * @param viewName View to load.
	 * @return Instance holding the view's aliases and rows, empty if the view is not registered.
	 * */
	public static OutreachViews forName(String viewName) throws ViewException
	{
		// Upper-cases for a case-insensitive match; a null viewName throws here before any
		// instance is built.
		viewName = viewName.toUpperCase();
		// A fresh instance keeps its empty map and list unless the name is found below.
		OutreachViews view = new OutreachViews();
		
		if (aliasMap.containsKey(viewName))
		{
			// Assigns the shared table itself, so every instance for the same view reads one
			// common alias map.
			view.map = aliasMap.get(viewName);
			// Assumes viewList holds the same key; registerDefaults writes both tables under the
			// same upper-cased name.
			view.rows = viewList.get(viewName);
		}
		return view;
	}

	
	/**
	 * Registers the one default view: first the row list, then an alias table derived from those
	 * rows, so the list must be filled before the loop reads it.
	 */
	private static void registerDefaults()
	{
		//Register default view list.
		List<String[]> list = new ArrayList<String[]>();
		// The list is filed before addViews fills it; this works because the table holds the same
		// list object that is filled next.
		viewList.put("Outreach".toUpperCase(), list);
		
		addViews(list);
		
		//Register default alias map, view title to selected resource.
		Hashtable<String, String> aliases = new Hashtable<String, String>();
		// Filed under the same upper-cased key as the row list so forName finds both.
		aliasMap.put("Outreach".toUpperCase(), aliases);
		
		// Each row lays out a name/value sequence after "VIEW": index 2 is the title and index 6
		// the select resource, so this loop relies on those positions in every row. A repeated
		// title would overwrite the earlier entry; two distinct titles with the same resource, as
		// UsersDuties and UsersInternal both give "users", simply yield two keys.
		for (String[] row : list)
		{
			// Example: the first row maps "ACCOUNTNOTES" to "accountNotes", so
			// lookup("AccountNotes") returns "accountNotes".
			aliases.put(row[2].toUpperCase(), row[6]);
		}
	}

	/**Add views definitions to the passed in list.
	 * @param list List to add views too.
	 */
	private static void addViews(List<String[]> list)
	{
		// Basic row shape of 15 strings: a "VIEW" tag followed by pairs for title, desc,
		// other:select, other:relativexpath and the three other:is* flags, all set to "false" in
		// every row here.
		list.add(new String[]{"VIEW", "title", "AccountNotes", "desc", "Get details of notes related to accounts.", "other:select", "accountNotes", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		// One of four internal rows, with titles ending in "Internal"; they add other:isinternal
		// "true" and an other:sparsefields value between the path and the flags, giving 19 strings
		// instead of 15.
		list.add(new String[] {"VIEW", "title", "AccountsInternal", "desc", "Get Details of accounts.", "other:select", "accounts", "other:relativexpath",
			"/json/data/", "other:isinternal", "true", "other:sparsefields", "account", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "AuditLogs", "desc", "Get details of audit log entries.", "other:select", "auditLogs", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "CallDispositions", "desc", "A ready-made collection of call dispositions that help categorize your call logs.", "other:select", "callDispositions", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "CallPurposes", "desc", "Get details of ready-made collection of call dispositions that help categorize your call logs.", "other:select", "callPurposes", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "Calls", "desc", "Get details of an inbound or outbound call made with a prospect.", "other:select", "calls", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "ComplianceRequests", "desc", "Get details of compliance requests.", "other:select", "complianceRequests", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "ContentCategories", "desc", "Get details of content categories.", "other:select", "contentCategories", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "ContentCategoryMemberships", "desc", "Gets details of a record that maps content to a content category.", "other:select", "contentCategoryMemberships", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "ContentCategoryOwnerships", "desc", "A record that maps content to a content category.", "other:select", "contentCategoryOwnerships", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "Duties", "desc", "An Outreach-suggested role or job duty played by a user in their organization.", "other:select", "duties", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "EmailAddress", "desc", "Get details of prospect email addresses.", "other:select", "emailAddresses", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "Events", "desc", "Get details of application events, capturing details around the initiator, recipient.", "other:select", "events", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "Favorites", "desc", "Get details of a record favorited by a particular user.", "other:select", "favorites", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "MailAliases", "desc", "Returns alternative email names for a mailbox.", "other:select", "mailAliases", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		// Same pair layout as the other rows; the select resource "mailboxes" differs from the
		// "Mailbox" title, and lookup returns the resource.
		list.add(new String[]{"VIEW", "title", "Mailbox", "desc", "Gets details of email mailboxes.", "other:select", "mailboxes", "other:relativexpath",
			"json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "Mailings", "desc", "Get details of mailings.", "other:select", "mailings", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});


		// Internal row whose select resource "opportunities" is also reached by no other title,
		// with sparse field "opportunity".
		list.add(new String[] {"VIEW", "title", "OpportunitiesInternal", "desc", "Get details of  opportunity for a sale or pending deal.", "other:select", "opportunities", "other:relativexpath",
			"/json/data/", "other:isinternal", "true", "other:sparsefields", "opportunity", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "OpportunityProspectRoles", "desc", "Get details of prospect roles and associated with an opportunity.", "other:select", "opportunityProspectRoles", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "OpportunityStages", "desc", "The stage an opportunity is in.", "other:select", "opportunityStages", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "Personas", "desc", "A descriptor of a person used for categorizing prospects.", "other:select", "personas", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "PhoneNumbers", "desc", "Get details of prospect phone numbers.", "other:select", "phoneNumbers", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "Profiles", "desc", "Controls what you can see and do within Outreach.", "other:select", "profiles", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "ProspectNotes", "desc", "Get details of notes related to prospects.", "other:select", "prospectNotes", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		// Internal row for "prospects"; its sparse field "prospect" is the singular of the
		// resource name, as in the other three internal rows.
		list.add(new String[] {"VIEW", "title", "ProspectsInternal", "desc", "Get Details of Prospects.", "other:select", "prospects", "other:relativexpath",
			"/json/data/", "other:isinternal", "true", "other:sparsefields", "prospect", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "Recipients", "desc", "Record for a recipient for some communication, such as email.", "other:select", "recipients", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "Roles", "desc", "Gets details of where a user falls within the organization's structure.", "other:select", "roles", "other:relativexpath",
			"/json/data", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "Rulesets", "desc", "A reusable set of behaviors to be applied to sequences.", "other:select", "rulesets", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "Sequences", "desc", "Get details of sequences.", "other:select", "sequences", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "SequenceStates", "desc", "Get details of sequence states.", "other:select", "sequenceStates", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "SequenceSteps", "desc", "Get details of sequence steps.", "other:select", "sequenceSteps", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "SequenceTemplates", "desc", "An object used to track which templates are in use by which sequence steps.", "other:select", "sequenceTemplates", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "Snippets", "desc", "Piece of an email to be reused in multiple messages.", "other:select", "snippets", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "Stages", "desc", "The point in the process used for categorizing prospects.", "other:select", "stages", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "TaskPriorities", "desc", "Descriptor of importance used for categorizing tasks.", "other:select", "taskPriorities", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "Tasks", "desc", "An item that requires action to complete.", "other:select", "tasks", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "Teams", "desc", "Get details of a group of users.", "other:select", "teams", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});

		list.add(new String[]{"VIEW", "title", "Templates", "desc", "Get details of reusable templates for building emails.", "other:select", "templates", "other:relativexpath",
			"/json/data/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
		
		// Shares the "users" select resource with UsersInternal but points its relative path one
		// level deeper, at the attributes/duties entry.
		list.add(new String[]{"VIEW", "title", "UsersDuties", "desc", "Get details of the individual that uses the application.", "other:select", "users", "other:relativexpath",
			"/json/data/attributes/duties/", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
		
		// Last row added, so it is the final element of the list that getRows returns for the
		// default view.
		list.add(new String[] {"VIEW", "title", "UsersInternal", "desc", "Gets details of the individual who uses the application.", "other:select", "users", "other:relativexpath",
			"/json/data/", "other:isinternal", "true", "other:sparsefields", "user", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
	}
}
