/*
 * Builds the app-wide singleton Dagger graph from AndroidInjectionModule and AppModule. The
 * Application is bound through the builder before build(), and AppModule turns it into the Context
 * that other providers need. Each inject method then fills the @Inject fields of one screen type.
 */
package com.alritia.supervisor.di.component

import android.app.Application
import com.alritia.supervisor.App
import com.alritia.supervisor.di.module.AppModule
import com.alritia.supervisor.ui.dashboard.DashboardActivity
import com.alritia.supervisor.ui.dashboard.frag.OnDutyFragment
import com.alritia.supervisor.ui.dutydetails.DutyDetailsActivity
import com.alritia.supervisor.ui.dutylist.DutyListActivity
import com.alritia.supervisor.ui.filter.FilterActivity
import com.alritia.supervisor.ui.image.ImageViewActivity
import com.alritia.supervisor.ui.login.LoginActivity
import com.alritia.supervisor.ui.map.FindInMapActivity
import com.alritia.supervisor.ui.notice.add.NoticeAddActivity
import com.alritia.supervisor.ui.notice.list.ActivityNoticeList
import com.alritia.supervisor.ui.notice.preview.NoticeViewActivity
import com.alritia.supervisor.ui.splash.SplashActivity
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class])
interface AppComponent {

    /**
     * application() must be called before build(), because no module provides the Application
     * itself.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    /**
     * Dagger injects by the declared parameter type, so a new screen needs its own overload.
     */
    fun inject(app: App)

    // activities and fragments
    fun inject(activity: SplashActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: DashboardActivity)
    fun inject(fragment: OnDutyFragment)
    fun inject(activity: FilterActivity)
    fun inject(activity: ImageViewActivity)
    fun inject(activity: DutyDetailsActivity)
    fun inject(activity: FindInMapActivity)
    fun inject(activity: DutyListActivity)
    fun inject(activity: NoticeAddActivity)
    fun inject(activity: ActivityNoticeList)
    fun inject(activity: NoticeViewActivity)


}
