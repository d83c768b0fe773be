// Part of the small working replacement for the AutonomousDialog library (not served): the type
// of its alert-dialog fragments, which dialogs are told apart by (their key starts "AlertDialog_").
// The app shows none of its own.
package alerts;

import androidx.fragment.app.Fragment;

public class AlertFragment extends Fragment {
}
