/*
 * Assembles a MUIDManager from seven dependencies, each obtained from its own Provider, by
 * delegating to MuidModule's provideMUIDManager. The constructor or create stores the providers.
 * get resolves all seven in order and passes them to the static provideMUIDManager, which calls
 * the module's INSTANCE and rejects a null result. The static method can also be called directly
 * when the dependencies are already resolved.
 */
package com.bravevan.myapplication.mangers.muid.di;

import android.content.Context;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.data.restructure.muid.BlueconicProfileId;
import com.bravevan.firebase.core.commands.FirebaseMobileIdCommand;
import com.bravevan.firebase.core.prefs.Prefs;
import com.bravevan.myapplication.mangers.muid.MUIDLogger;
import com.bravevan.myapplication.mangers.muid.MUIDManager;
import com.bravevan.payment.billing.revenuecat.RevenueCatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MuidModule_ProvideMUIDManagerFactory implements Factory<MUIDManager> {
  // The fields hold providers, not values, so dependencies are resolved lazily at each get call.
  // None of the seven fields changes after construction.
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseMobileIdCommand> firebaseMobileIdCommandProvider;

  private final Provider<BlueconicProfileId> blueconicProfileIdProvider;

  private final Provider<RevenueCatService> revenueCatServiceProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AffiliateInfo> affiliateInfoProvider;

  private final Provider<MUIDLogger> muidLoggerProvider;

  // The parameter order here must match create and provideMUIDManager. Swapping two providers of
  // the same type would compile but feed the wrong dependency.
  public MuidModule_ProvideMUIDManagerFactory(Provider<Context> contextProvider,
      Provider<FirebaseMobileIdCommand> firebaseMobileIdCommandProvider,
      Provider<BlueconicProfileId> blueconicProfileIdProvider,
      Provider<RevenueCatService> revenueCatServiceProvider, Provider<Prefs> prefsProvider,
      Provider<AffiliateInfo> affiliateInfoProvider, Provider<MUIDLogger> muidLoggerProvider) {
    this.contextProvider = contextProvider;
    this.firebaseMobileIdCommandProvider = firebaseMobileIdCommandProvider;
    this.blueconicProfileIdProvider = blueconicProfileIdProvider;
    this.revenueCatServiceProvider = revenueCatServiceProvider;
    this.prefsProvider = prefsProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.muidLoggerProvider = muidLoggerProvider;
  }

  @Override
  public MUIDManager get() {
    // Providers are queried left to right: context, Firebase mobile ID command, Blueconic profile
    // ID, RevenueCat service, Prefs, AffiliateInfo, then MUIDLogger. If one provider throws, the
    // later ones are never asked and no manager is built. No result is cached, so each get calls
    // all seven providers and the module again.
    return provideMUIDManager(contextProvider.get(), firebaseMobileIdCommandProvider.get(), blueconicProfileIdProvider.get(), revenueCatServiceProvider.get(), prefsProvider.get(), affiliateInfoProvider.get(), muidLoggerProvider.get());
  }

  // This gives the same result as calling the constructor directly, with the same parameter order.
  public static MuidModule_ProvideMUIDManagerFactory create(Provider<Context> contextProvider,
      Provider<FirebaseMobileIdCommand> firebaseMobileIdCommandProvider,
      Provider<BlueconicProfileId> blueconicProfileIdProvider,
      Provider<RevenueCatService> revenueCatServiceProvider, Provider<Prefs> prefsProvider,
      Provider<AffiliateInfo> affiliateInfoProvider, Provider<MUIDLogger> muidLoggerProvider) {
    return new MuidModule_ProvideMUIDManagerFactory(contextProvider, firebaseMobileIdCommandProvider, blueconicProfileIdProvider, revenueCatServiceProvider, prefsProvider, affiliateInfoProvider, muidLoggerProvider);
  }

  public static MUIDManager provideMUIDManager(Context context,
      FirebaseMobileIdCommand firebaseMobileIdCommand, BlueconicProfileId blueconicProfileId,
      RevenueCatService revenueCatService, Prefs prefs, AffiliateInfo affiliateInfo,
      MUIDLogger muidLogger) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so a
    // MUIDManager obtained from this factory is never null.
    return Preconditions.checkNotNullFromProvides(MuidModule.INSTANCE.provideMUIDManager(context, firebaseMobileIdCommand, blueconicProfileId, revenueCatService, prefs, affiliateInfo, muidLogger));
  }
}
