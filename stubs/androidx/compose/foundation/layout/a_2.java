// Stand-in for Compose's BoxScope / BoxWithConstraintsScope (receiver of box content).
package androidx.compose.foundation.layout;

public interface a_2 {
}
