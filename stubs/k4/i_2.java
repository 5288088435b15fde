// Stand-in for a Kotlin library type under a renamed name that code only holds (a catalog refresh failure).
package k4;

public interface i_2 {
}
