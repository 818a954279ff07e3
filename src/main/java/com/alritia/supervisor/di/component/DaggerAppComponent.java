/*
 * Builds the application's object graph and injects it into App, the listed activities and
 * OnDutyFragment. Builder.build requires an Application and creates AppComponentImpl, whose
 * constructor runs initialize once to wire a chain of providers. The Application feeds the
 * context, and the context feeds the preferences helper, the OkHttpClient and the app key. The
 * key, package name and version name feed the protected API header, which flows through ApiHeader
 * and AppApiHelper into the API service. Each inject method then reads from those providers and
 * writes the results into its target through a members injector.
 */
package com.alritia.supervisor.di.component;

import android.app.Application;
import android.content.Context;

import com.alritia.supervisor.App;
import com.alritia.supervisor.App_MembersInjector;
import com.alritia.supervisor.data.api.ApiHeader;
import com.alritia.supervisor.data.api.ApiHeader_Factory;
import com.alritia.supervisor.data.api.ApiService;
import com.alritia.supervisor.data.api.AppApiHelper;
import com.alritia.supervisor.data.api.AppApiHelper_Factory;
import com.alritia.supervisor.data.pref.AppPreferencesHelper;
import com.alritia.supervisor.data.pref.AppPreferencesHelper_Factory;
import com.alritia.supervisor.data.pref.PreferencesHelper;
import com.alritia.supervisor.di.module.AppModule;
import com.alritia.supervisor.di.module.AppModule_ProvideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory;
import com.alritia.supervisor.di.module.AppModule_ProvideAppKey$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory;
import com.alritia.supervisor.di.module.AppModule_ProvideContext$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory;
import com.alritia.supervisor.di.module.AppModule_ProvideOkHttpClient$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory;
import com.alritia.supervisor.di.module.AppModule_ProvidePackageName$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory;
import com.alritia.supervisor.di.module.AppModule_ProvidePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory;
import com.alritia.supervisor.di.module.AppModule_ProvideProtectedApiHeader$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory;
import com.alritia.supervisor.di.module.AppModule_ProvideVersionName$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory;
import com.alritia.supervisor.ui.base.BaseActivity_MembersInjector;
import com.alritia.supervisor.ui.base.BaseFragment_MembersInjector;
import com.alritia.supervisor.ui.dashboard.DashboardActivity;
import com.alritia.supervisor.ui.dashboard.frag.OnDutyFragment;
import com.alritia.supervisor.ui.dutydetails.DutyDetailsActivity;
import com.alritia.supervisor.ui.dutylist.DutyListActivity;
import com.alritia.supervisor.ui.filter.FilterActivity;
import com.alritia.supervisor.ui.image.ImageViewActivity;
import com.alritia.supervisor.ui.login.LoginActivity;
import com.alritia.supervisor.ui.map.FindInMapActivity;
import com.alritia.supervisor.ui.notice.add.NoticeAddActivity;
import com.alritia.supervisor.ui.notice.list.ActivityNoticeList;
import com.alritia.supervisor.ui.notice.preview.NoticeViewActivity;
import com.alritia.supervisor.ui.splash.SplashActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInMessageLite"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  // Entry point for creating the component; application must be set on the returned builder before
  // build, or build fails.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Holds the single required input; application may be called more than once, and the last
  // non-null value is the one used.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null at once with NullPointerException, so a missing value surfaces at this call
      // rather than later in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application was never set, since every provider in the
      // graph starts from it.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A new AppModule is created here, so the module instance cannot be supplied from outside.
      return new AppComponentImpl(new AppModule(), application);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Wraps the Application given to the builder; the context provider reads from it.
     */
    private Provider<Application> applicationProvider;

    private Provider<Context> provideContext$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider;

    /**
     * The raw preferences helper from its own factory; only the preferences-helper provider below
     * consumes it, and both are cached.
     */
    private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    private Provider<PreferencesHelper> providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider;

    /**
     * Not wrapped in DoubleCheck, unlike the context provider, so each get() yields a fresh value;
     * in initialize it is handed only to the cached protected-header provider, as are the package
     * name and version name providers.
     */
    private Provider<String> provideAppKey$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider;

    private Provider<String> providePackageName$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider;

    private Provider<String> provideVersionName$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider;

    private Provider<ApiHeader.AuthApiHeader> provideProtectedApiHeader$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider;

    /**
     * ApiHeader and AppApiHelper providers are also uncached; in initialize they are reached only
     * through the cached API-service provider.
     */
    private Provider<ApiHeader> apiHeaderProvider;

    private Provider<AppApiHelper> appApiHelperProvider;

    private Provider<ApiService> provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider;

    private Provider<OkHttpClient> provideOkHttpClient$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider;

    /**
     * All wiring happens here, once; the inject methods never create providers, they only read
     * from them.
     */
    private AppComponentImpl(AppModule appModuleParam, Application applicationParam) {
      initialize(appModuleParam, applicationParam);

    }

    /**
     * Builds a new DispatchingAndroidInjector on each call from two empty maps, so it holds no
     * injector factories for any class; App receives such an instance in injectApp.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final Application applicationParam) {
      // Returns the same Application object from every get().
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Order matters: each factory keeps the providers passed to it at creation, so a provider
      // must be assigned before any line that hands it on. Moving this line below the next one
      // would pass a null provider into the preferences helper factory.
      this.provideContext$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider = DoubleCheck.provider(AppModule_ProvideContext$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory.create(appModuleParam, applicationProvider));
      // DoubleCheck caches the first result, so the preferences helper, and everything wrapped
      // this way, is built at most once per component, on first use rather than here.
      this.appPreferencesHelperProvider = DoubleCheck.provider(AppPreferencesHelper_Factory.create(provideContext$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider));
      this.providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider = DoubleCheck.provider(AppModule_ProvidePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory.create(appModuleParam, appPreferencesHelperProvider));
      this.provideAppKey$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider = AppModule_ProvideAppKey$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory.create(appModuleParam, provideContext$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider);
      this.providePackageName$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider = AppModule_ProvidePackageName$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory.create(appModuleParam);
      this.provideVersionName$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider = AppModule_ProvideVersionName$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory.create(appModuleParam);
      // Combines the key, package name and version name providers; being cached, the header is
      // computed from their values on first request and then reused.
      this.provideProtectedApiHeader$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider = DoubleCheck.provider(AppModule_ProvideProtectedApiHeader$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory.create(appModuleParam, provideAppKey$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider, providePackageName$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider, provideVersionName$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider));
      this.apiHeaderProvider = ApiHeader_Factory.create(provideProtectedApiHeader$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider);
      this.appApiHelperProvider = AppApiHelper_Factory.create(apiHeaderProvider);
      // The API service, reached through AppApiHelper and ApiHeader; because this provider is
      // cached, every injected activity and the fragment share one instance.
      this.provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider = DoubleCheck.provider(AppModule_ProvideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory.create(appModuleParam, appApiHelperProvider));
      // Built from the context only; App is its sole consumer in this component.
      this.provideOkHttpClient$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClient$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory.create(appModuleParam, provideContext$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider));
    }

    /**
     * Each public inject delegates to a private helper that returns the instance, though the
     * return value is ignored here.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(DashboardActivity dashboardActivity) {
      injectDashboardActivity(dashboardActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DutyDetailsActivity dutyDetailsActivity) {
      injectDutyDetailsActivity(dutyDetailsActivity);
    }

    @Override
    public void inject(FindInMapActivity findInMapActivity) {
      injectFindInMapActivity(findInMapActivity);
    }

    @Override
    public void inject(FilterActivity filterActivity) {
      injectFilterActivity(filterActivity);
    }

    @Override
    public void inject(NoticeAddActivity noticeAddActivity) {
      injectNoticeAddActivity(noticeAddActivity);
    }

    @Override
    public void inject(ActivityNoticeList activityNoticeList) {
      injectActivityNoticeList(activityNoticeList);
    }

    @Override
    public void inject(NoticeViewActivity noticeViewActivity) {
      injectNoticeViewActivity(noticeViewActivity);
    }

    @Override
    public void inject(DutyListActivity dutyListActivity) {
      injectDutyListActivity(dutyListActivity);
    }

    @Override
    public void inject(ImageViewActivity imageViewActivity) {
      injectImageViewActivity(imageViewActivity);
    }

    @Override
    public void inject(OnDutyFragment onDutyFragment) {
      injectOnDutyFragment(onDutyFragment);
    }

    /**
     * Reads the cached OkHttpClient, so the first call creates it because no other target asks for
     * it; the dispatcher, by contrast, is a fresh object on each call.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectOkHttpClient(instance, provideOkHttpClient$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      App_MembersInjector.injectActivityDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Each activity target below receives the same two cached objects through BaseActivity's
      // injector: the preferences helper as store and the API service as apiHelper. Injecting one
      // activity twice reassigns the same instances.
      BaseActivity_MembersInjector.injectStore(instance, providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      BaseActivity_MembersInjector.injectApiHelper(instance, provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      return instance;
    }

    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      BaseActivity_MembersInjector.injectStore(instance, providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      BaseActivity_MembersInjector.injectApiHelper(instance, provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectStore(instance, providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      BaseActivity_MembersInjector.injectApiHelper(instance, provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      return instance;
    }

    private DutyDetailsActivity injectDutyDetailsActivity(DutyDetailsActivity instance) {
      BaseActivity_MembersInjector.injectStore(instance, providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      BaseActivity_MembersInjector.injectApiHelper(instance, provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      return instance;
    }

    private FindInMapActivity injectFindInMapActivity(FindInMapActivity instance) {
      BaseActivity_MembersInjector.injectStore(instance, providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      BaseActivity_MembersInjector.injectApiHelper(instance, provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      return instance;
    }

    private FilterActivity injectFilterActivity(FilterActivity instance) {
      BaseActivity_MembersInjector.injectStore(instance, providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      BaseActivity_MembersInjector.injectApiHelper(instance, provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      return instance;
    }

    private NoticeAddActivity injectNoticeAddActivity(NoticeAddActivity instance) {
      BaseActivity_MembersInjector.injectStore(instance, providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      BaseActivity_MembersInjector.injectApiHelper(instance, provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      return instance;
    }

    private ActivityNoticeList injectActivityNoticeList(ActivityNoticeList instance) {
      BaseActivity_MembersInjector.injectStore(instance, providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      BaseActivity_MembersInjector.injectApiHelper(instance, provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      return instance;
    }

    private NoticeViewActivity injectNoticeViewActivity(NoticeViewActivity instance) {
      BaseActivity_MembersInjector.injectStore(instance, providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      BaseActivity_MembersInjector.injectApiHelper(instance, provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      return instance;
    }

    private DutyListActivity injectDutyListActivity(DutyListActivity instance) {
      BaseActivity_MembersInjector.injectStore(instance, providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      BaseActivity_MembersInjector.injectApiHelper(instance, provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      return instance;
    }

    private ImageViewActivity injectImageViewActivity(ImageViewActivity instance) {
      BaseActivity_MembersInjector.injectStore(instance, providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      BaseActivity_MembersInjector.injectApiHelper(instance, provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      return instance;
    }

    private OnDutyFragment injectOnDutyFragment(OnDutyFragment instance) {
      // The fragment goes through BaseFragment's injector but receives the same preferences helper
      // and API service instances as the activities.
      BaseFragment_MembersInjector.injectStore(instance, providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      BaseFragment_MembersInjector.injectApiHelper(instance, provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseProvider.get());
      return instance;
    }
  }
}
