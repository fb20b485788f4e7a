/*
 * Fills the three injectable fields of a LogsFragment, which are its presenter, its layout manager
 * and its list adapter, from Providers held since construction. injectMembers pulls one value from
 * each Provider and passes it to a static setter. Those setters can also be called directly to
 * assign a single field without any Provider.
 */
package org.bellano.rncfreemobile.ui.logs;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.adapters.ListLogsAdapter;

public final class LogsFragment_MembersInjector
        implements MembersInjector<LogsFragment> {
    private final Provider<LogsMvpPresenter<LogsMvpView>> mPresenterProvider;
    private final Provider<LinearLayoutManager> mLayoutManagerProvider;
    private final Provider<ListLogsAdapter> mListLogsAdapterProvider;

    public LogsFragment_MembersInjector(Provider<LogsMvpPresenter<LogsMvpView>> mPresenterProvider, Provider<LinearLayoutManager> mLayoutManagerProvider, Provider<ListLogsAdapter> mListLogsAdapterProvider){
        this.mPresenterProvider = mPresenterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
        this.mListLogsAdapterProvider = mListLogsAdapterProvider;
    }

    public static MembersInjector<LogsFragment> create(Provider<LogsMvpPresenter<LogsMvpView>> mPresenterProvider, Provider<LinearLayoutManager> mLayoutManagerProvider, Provider<ListLogsAdapter> mListLogsAdapterProvider) {
       return new LogsFragment_MembersInjector(mPresenterProvider,mLayoutManagerProvider,mListLogsAdapterProvider);
    }

    /**
     * Each call asks every Provider for a value, so whether the fragment gets a new or a shared
     * object depends on how that Provider is bound. Fields are set in presenter, layout manager,
     * adapter order.
     */
    @Override
    public void injectMembers(LogsFragment instance) {
       injectMPresenter(instance,mPresenterProvider.get());
       injectMLayoutManager(instance,mLayoutManagerProvider.get());
       injectMListLogsAdapter(instance,mListLogsAdapterProvider.get());
    }

    /**
     * Writes straight into the fragment's field, so the field must stay visible to this package.
     */
    public static void injectMPresenter(LogsFragment instance, LogsMvpPresenter<LogsMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMLayoutManager(LogsFragment instance, LinearLayoutManager mLayoutManager) {
        instance.mLayoutManager = mLayoutManager;
    }

    public static void injectMListLogsAdapter(LogsFragment instance, ListLogsAdapter mListLogsAdapter) {
        instance.mListLogsAdapter = mListLogsAdapter;
    }
}
