// Stand-in for the type of kotlinx Dispatchers.Default under another readable name (q5.e_2 is the value).
package dispatch;

public interface BackgroundDispatcher {
}
