import LanmeTor.OutreachViews;

// Example: prints whether a view is registered, its row count, and what each further argument resolves to.
public class ListViews
{
	public static void main(String[] args) throws Exception
	{
		// The first argument names the view and is required; later arguments are looked up in it.
		OutreachViews view = OutreachViews.forName(args[0]);
		System.out.println(args[0] + " registered: " + OutreachViews.isRegistered(args[0]) + ", rows: " + view.getRows().size());
		
		for (int i = 1; i < args.length; i++)
		{
			String value = view.lookup(args[i]);
			System.out.println(args[i] + ": " + (value != null ? value : "no value"));
		}
	}
}
