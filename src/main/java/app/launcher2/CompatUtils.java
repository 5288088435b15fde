/*
 * Turns a supported game-build range and mode into the wording of the compatibility section, and
 * maps Android ABI names to readable labels.
 */
package app.launcher2;

import java.util.ArrayList;
import java.util.List;

/** Wording of the compatibility section. */
public final class CompatUtils {
    private CompatUtils() {
    }

    public static CompatibilityResult checkCompatibility(long[] range, boolean known, String mode) {
        // An empty or unknown range yields the open-ended verdict; otherwise range[0] and range[1]
        // are read, so a non-empty range needs at least two entries.
        if (range.length == 0 || !known) {
            return new CompatibilityResult("COMPATIBILITY", "Game builds", "Any build", null);
        }
        // Example: {120, 120}, or mode "exact" with {100, 120}, gives "Required build" with the
        // last entry, 120. {100, 120} with any other mode gives "100 – 120".
        if (range[0] == range[1] || "exact".equals(mode)) {
            return new CompatibilityResult("COMPATIBILITY", "Required build", String.valueOf(range[range.length - 1]),
                    "Only this game build is supported.");
        }
        return new CompatibilityResult("COMPATIBILITY", "Supported builds", range[0] + " – " + range[1], null);
    }

    // "arm64-v8a" -> "ARM 64-bit"; unknown names stay as they are.
    public static String formatArchitecture(String abi) {
        if (abi == null) {
            return "Unknown";
        }
        switch (abi) {
            case "arm64-v8a":
                return "ARM 64-bit";
            case "armeabi-v7a":
                return "ARM 32-bit";
            case "x86_64":
                return "x86 64-bit";
            case "x86":
                return "x86 32-bit";
            default:
                return abi;
        }
    }

    public static String formatArchitectures(List<String> abis) {
        if (abis == null || abis.isEmpty()) {
            return "Any";
        }
        List<String> names = new ArrayList<>();
        // A null entry becomes "Unknown"; for example ["arm64-v8a", "mips"] yields "ARM 64-bit,
        // mips".
        for (String abi : abis) {
            names.add(formatArchitecture(abi));
        }
        return String.join(", ", names);
    }
}
