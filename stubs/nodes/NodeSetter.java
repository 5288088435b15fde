// Stand-in for Compose's node setter type under a readable name (s1.f_2 implements it).
package nodes;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, Object> {
}
