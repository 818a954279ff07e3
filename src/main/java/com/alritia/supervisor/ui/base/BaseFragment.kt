/*
 * Gives fragments a data-bound layout, injected preferences and API fields, and AppView behaviour
 * borrowed from the host activity. Android calls onAttach, then onCreateView, then onViewCreated,
 * so binding is set before setUp runs. The host reference is held from onAttach until onDetach.
 * Each delegating method forwards only while that reference is set and otherwise does nothing,
 * with isNetworkConnected then reporting false.
 */
package com.alritia.supervisor.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alritia.supervisor.data.api.ApiService
import com.alritia.supervisor.data.pref.PreferencesHelper
import javax.inject.Inject

/**
 * The layout comes from getLayoutId() through data binding, and setUp runs once the view exists.
 * AppView calls go to the BaseActivity the fragment is attached to.
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment(), AppView {

    /**
     * Assigned in onCreateView, so reading it earlier, for example in onAttach, throws because it
     * is lateinit. Subclasses can read it, but only this class can assign it.
     */
    lateinit var binding: T
        protected set

    /**
     * Assigned by BaseFragment_MembersInjector.injectStore, and reading it before that runs
     * throws.
     */
    @Inject
    lateinit var store: PreferencesHelper

    @Inject
    lateinit var apiHelper: ApiService

    private var baseActivity: BaseActivity<*>? = null

    abstract fun getLayoutId(): Int

    abstract fun setUp(view: View)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is not a BaseActivity, baseActivity stays null and every delegate below
        // becomes a no-op.
        if (context is BaseActivity<*>) {
            baseActivity = context
            context.onFragmentAttached()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    override fun onDetach() {
        // Cleared before super so the fragment keeps no reference to a detached activity, and
        // later AppView calls quietly do nothing.
        baseActivity = null
        super.onDetach()
    }

    override fun showLoading() {
        baseActivity?.showLoading()
    }

    override fun hideLoading() {
        baseActivity?.hideLoading()
    }

    override fun onError(message: String) {
        baseActivity?.onError(message)
    }

    override fun goBack() {
        baseActivity?.goBack()
    }

    override fun finishIt() {
        baseActivity?.finishIt()
    }

    override fun restartApp() {
        baseActivity?.restartApp()
    }

    override fun onFragmentAttached() {
        baseActivity?.onFragmentAttached()
    }

    override fun onFragmentDetached(tag: String) {
        baseActivity?.onFragmentDetached(tag)
    }

    override fun isNetworkConnected(): Boolean {
        // With no host, this reports false rather than assuming there is a connection.
        return baseActivity?.isNetworkConnected() ?: false
    }

    override suspend fun setTokenExpire() {
        baseActivity?.setTokenExpire()
    }

    override fun showToast(message: String) {
        baseActivity?.showToast(message)
    }

    interface CallBack {

        fun onFragmentAttached()

        fun onFragmentDetached(tag: String)
    }
}
