package LanmeTor;

// Checked exception declared by OutreachViews when a view is loaded.
public class ViewException extends Exception
{
}
