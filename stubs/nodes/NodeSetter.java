// Stand-in for Compose's node setter type under a readable name (s1.f_2 implements it).
package nodes;

public interface NodeSetter extends z4.e_2<Object, Object, Object> {
}
