/*
 * Fills the list scope passed in with up to four items in a fixed order: an overview around
 * onRetry, the vault access card, the digital key screen, and an access details section. Each
 * content object is wrapped in a p0.a_2 with its own fixed integer before being added through
 * s.f_2.a. The colors, cache and expanded state are passed down so the sections draw from the same
 * data.
 */
package app.launcher2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressScreen implements Function1 {
	public final boolean includeDetails;

	public final Function0 onRetry;

	public final long primaryColor;

	public final long secondaryColor;

	public final AccessKeyUiState cache;

	public final h0.z0_2 expandedState;

	public final Function0 onAction;

	public final Function1 onChange;

	public final Context context;

	public ProgressScreen(boolean includeDetails, Function0 onRetry, long primaryColor, long secondaryColor, AccessKeyUiState cache, h0.z0_2 expandedState, Function0 onAction, Function1 onChange, Context context) {
		this.includeDetails = includeDetails;
		this.onRetry = onRetry;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
		this.cache = cache;
		this.expandedState = expandedState;
		this.onAction = onAction;
		this.onChange = onChange;
		this.context = context;
	}

	@Override
	public final Object invoke(Object o) {
		s.f_2 listScope = (s.f_2) o;
		listScope.getClass();
		OverviewContent overviewContent = new OverviewContent(this.onRetry, 9);
		s.f_2.a(listScope, null, new p0.a_2(-1093627012, true, overviewContent), 3);
		VaultAccessContent vaultContent = new VaultAccessContent(this.primaryColor, this.secondaryColor);
		s.f_2.a(listScope, null, new p0.a_2(-1145647245, true, vaultContent), 3);
		DigitalKeyScreen digitalKeyScreen = new DigitalKeyScreen(this.primaryColor, this.cache, this.expandedState, this.onAction, this.onChange, this.context);
		s.f_2.a(listScope, null, new p0.a_2(-566881100, true, digitalKeyScreen), 3);
		// With includeDetails false there are three items; when set, the details item is always
		// added last.
		if (this.includeDetails) {
			AccessDetailsContent detailsContent = new AccessDetailsContent(this.cache, this.primaryColor, this.secondaryColor);
			s.f_2.a(listScope, null, new p0.a_2(-2123221353, true, detailsContent), 3);
		}
		return Unit.INSTANCE;
	}
}
