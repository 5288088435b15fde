// Stand-in for a kotlin.text type that the code only declares (LeaseVerifier.signingKey) and never uses.
package app.text;

public final class TextValue {
    private TextValue() {
    }
}
