// Part of the small working replacement for the AutonomousDialog library (not served): the type
// of a fragment that a dialog activity shows.
package dialog;

public interface DialogHost {
}
