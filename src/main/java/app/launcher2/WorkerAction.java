/*
 * Puts several two-argument callbacks into one class, chosen by kind. Kinds 0 to 5 pass their
 * three stored values to LauncherUi functions, kind 6 lays out a launch diagnostic report, kind 7
 * draws a button that toggles a shared state, and kind 8 builds a signed proof for a module
 * payload request. The meaning of first, second and third changes with each kind, so stored values
 * must match that kind's casts. Any throwable from a branch is rethrown unchanged through rethrow.
 */
package app.launcher2;

import app.launcher3.IdentityHasher;
import api.KeyRecord;
import api.ProofSigner;
import api.SignedProof;
import core.AppText;
import app.launcher.ItemRepository;
import app.launcher.LaunchDiagnosticReport;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class WorkerAction implements Function2 {

	public final Object first;

	public final Object second;

	public final Object third;

	public final int kind;

	/**
	 * Kind 8 stores the token in first and the client in second, the reverse of the parameter
	 * order.
	 */
	public WorkerAction(IdentityHasher client, String token, KeyRecord key) {
		this.kind = 8;
		this.second = client;
		this.first = token;
		this.third = key;
	}

	/**
	 * Kind 0 stores the Function1 in third and the second string in second, matching the
	 * LabeledInput argument order in invoke.
	 */
	public WorkerAction(String first, Function1 third, String second, int flags) {
		this.kind = 0;
		this.first = first;
		this.third = third;
		this.second = second;
	}

	public WorkerAction(Object first, Function0 second, Function third, int flags, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public WorkerAction(Object first, Object second, Object third, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		try {
			Unit unit = Unit.INSTANCE;
			return switch (this.kind) {
				case 0 -> {
					h0.p_2 composer = (h0.p_2) o;
					((Integer) o1).getClass();
					LauncherUi.LabeledInput((String) this.first, (Function1) this.third, (String) this.second, composer, h0.d_2.W(385));
					yield unit;
				}
				case 1 -> {
					h0.p_2 composer = (h0.p_2) o;
					((Integer) o1).getClass();
					LauncherUi.MessageActions((String) this.first, (Function0) this.second, (Function0) this.third, composer, h0.d_2.W(1));
					yield unit;
				}
				case 2 -> {
					Function0 onConfirm = (Function0) this.first;
					Function0 onDismiss = (Function0) this.second;
					h0.m2_2 promptState = (h0.z0_2) this.third;
					h0.p_2 composer = (h0.p_2) o;
					// If the changed bits under mask 3 equal 2 and composer.z() is true, the body
					// is skipped; for example 3 & 3 is 3 and draws, while 2 & 3 is 2.
					if ((((Integer) o1).intValue() & 3) == 2 && composer.z()) {
						composer.N();
					} else {
						// Reads the prompt from the state at draw time, unlike kind 3, which is
						// given a fixed PromptState.
						LauncherUi.PromptContent((PromptState) promptState.getValue(), onConfirm, onDismiss, composer, 0);
					}
					yield unit;
				}
				case 3 -> {
					h0.p_2 composer = (h0.p_2) o;
					((Integer) o1).getClass();
					LauncherUi.PromptContent((PromptState) this.first, (Function0) this.second, (Function0) this.third, composer, h0.d_2.W(1));
					yield unit;
				}
				case 4 -> {
					h0.p_2 composer = (h0.p_2) o;
					((Integer) o1).getClass();
					LauncherUi.ActionButtons((Function0) this.first, (Function0) this.second, (Function0) this.third, composer, h0.d_2.W(1));
					yield unit;
				}
				case 5 -> {
					h0.p_2 composer = (h0.p_2) o;
					((Integer) o1).getClass();
					LauncherUi.FormContent((FormState) this.first, (Function0) this.second, (Function1) this.third, composer, h0.d_2.W(1));
					yield unit;
				}
				case 6 -> {
					LaunchDiagnosticReport report = (LaunchDiagnosticReport) this.first;
					CardColors colors = (CardColors) this.second;
					ItemRepository repository = (ItemRepository) this.third;
					h0.p_2 composer = (h0.p_2) o;
					if ((((Integer) o1).intValue() & 3) == 2 && composer.z()) {
						composer.N();
					} else {
						r.u_2 columnPolicy = r.s_2.a(r.j_2.c, t0.b_2.p, composer, 0);
						int columnKey = composer.P;
						p0.d_2 columnLocals = composer.m();
						t0.n_2 modifier = t0.n_2.a;
						t0.q_2 columnModifier = t0.a_2.c(composer, modifier);
						s1.h_2.c.getClass();
						s1.l_2 factory = s1.g_2.b;
						composer.W();
						if (composer.O) {
							composer.l(factory);
						} else {
							composer.e0();
						}
						h0.d_2.S(composer, columnPolicy, s1.g_2.e);
						h0.d_2.S(composer, columnLocals, s1.g_2.d);
						s1.f_2 setCompositeKey = s1.g_2.f;
						if (composer.O || !Intrinsics.areEqual(composer.I(), columnKey)) {
							a0.q_2.q(columnKey, composer, columnKey, setCompositeKey);
						}
						h0.d_2.S(composer, columnModifier, s1.g_2.c);
						d0.u2_2.b(report.title, null, colors.titleColor, 0L, g2.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, null,
								composer, 196608, 0, 131034);
						float spacing = 8;
						r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
						AppText.Text(report.summary, null, colors.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0,
								0, 131066);
						r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
						repository.getClass();
						AppText.Text("View or share a Root launch or crash report.", null, colors.bodyColor, 0L, null, null, 0L,
								null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
						r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
						ReportActions.Buttons(colors, null, 0L, composer, 0, 6);
						composer.q(true);
					}
					yield unit;
				}
				case 7 -> {
					h0.m2_2 expandedState = (h0.z0_2) this.first;
					h0.z0_2 toggleState = (h0.z0_2) this.second;
					CardColors colors = (CardColors) this.third;
					h0.p_2 composer = (h0.p_2) o;
					if ((((Integer) o1).intValue() & 3) == 2 && composer.z()) {
						composer.N();
					} else {
						// The button is enabled only while expandedState holds false.
						boolean enabled = !(Boolean) expandedState.getValue();
						Object onClick = composer.I();
						// The StateAction is built only when nothing is stored yet and is not
						// rebuilt for a new toggleState, since only the empty marker is checked.
						if (onClick == h0.l_2.a) {
							onClick = new StateAction(toggleState, 16);
							composer.b0(onClick);
						}
						d0.c2_2.d((Function0) onClick, null, enabled, null, null, null, p0.f_2.b(-1667684751, new ColoredLabel(colors, 1), composer),
								composer, 805306374, 506);
					}
					yield unit;
				}
				default -> {
					IdentityHasher client = (IdentityHasher) this.second;
					String token = (String) this.first;
					KeyRecord key = (KeyRecord) this.third;
					String method = (String) o;
					String path = (String) o1;
					method.getClass();
					path.getClass();
					String keyId = key.keyId;
					client.getClass();
					// Only GET and HEAD continue; any other method goes to a1.n0_2.g and proof
					// stays null.
					boolean isGet = method.equals("GET");
					SignedProof proof = null;
					if (!isGet && !method.equals("HEAD")) {
						a1.n0_2.g("Failed requirement.");
					} else {
						// The path must be the payload prefix followed by 1 to 400 letters,
						// digits, dots, underscores, slashes or hyphens. For example,
						// /api/launcher-module-payload/pack/v2.zip matches, while a path with a
						// query string or a space fails.
						Pattern pattern = Pattern.compile("^/api/launcher-module-payload/[A-Za-z0-9._/-]{1,400}$");
						pattern.getClass();
						if (pattern.matcher(path).matches()) {
							// The challenge request carries the method, path and key id, and the
							// token is sent as a Bearer Authorization header through
							// client.postJson.
							JSONObject challengeBody = new JSONObject().put("method", method).put("path", path).put("keyId", keyId);
							challengeBody.getClass();
							Map challengeHeaders = Collections.singletonMap("Authorization", "Bearer ".concat(token));
							challengeHeaders.getClass();
							JSONObject challenge = client.postJson("https://proof-service.example/api/launcher-module-proof",
									challengeBody, keyId, challengeHeaders);
							if (challenge.optBoolean("ok")) {
								// Lines of the signed proof message, joined with newlines
								String[] lines = new String[6];
								lines[0] = "launcher-module-payload-v1";
								String nonce = challenge.getString("nonce");
								nonce.getClass();
								// Signing happens only after IdentityHasher.verify returns; a
								// throw there leaves no proof and passes out through rethrow.
								IdentityHasher.verify(challenge, keyId, nonce);
								ProofSigner signer = client.signer;
								String capabilityHash = IdentityHasher.hashCapability(token);
								lines[1] = "nonce=".concat(nonce);
								lines[2] = "method=".concat(method);
								lines[3] = "path=".concat(path);
								lines[4] = "keyId=".concat(keyId);
								lines[5] = "capabilityHash=".concat(capabilityHash);
								// The signed text is six lines joined by newlines, with no prefix
								// or suffix. The version tag comes first, then nonce, method,
								// path, keyId and capabilityHash as key=value lines. Changing this
								// order changes the signed text.
								proof = signer.sign(nonce, CollectionsKt.joinToString(CollectionsKt.listOf(lines), "\n", "", "", -1, "...", null));
							} else {
								// When the challenge is not ok, the server message, or this
								// default when none is given, is passed to a1.n0_2.o and no proof
								// is made.
								String message = challenge.optString("message",
										"The launcher payload proof challenge failed");
								message.getClass();
								a1.n0_2.o(message);
							}
						} else {
							a1.n0_2.g("Failed requirement.");
						}
					}
					// Kind 8 returns the SignedProof, or null if a requirement call returns
					// instead of throwing; all other kinds return Unit.
					yield proof;
				}
			};
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so any throwable, checked or not, escapes unchanged.
		// The return type exists only so the caller can write throw.
		throw (T) thrown;
	}
}
