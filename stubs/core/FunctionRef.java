// Stand-in for kotlin.Function (the function a FunctionAdapter stands for) under a readable name.
package core;

public interface FunctionRef extends m4.b_2 {
}
