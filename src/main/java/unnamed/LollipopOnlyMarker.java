/*
 * Empty package-private class annotated to target the Lollipop API level, with no members.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
final class LollipopOnlyMarker {
}
