/*
 * Talks to the message server for the chat screen. sendMessage builds one MessagesData with device
 * model, device id, stored username, app version and text, and posts it; getMessages fetches the
 * conversation for the same device id and username. Both run the call on the io scheduler, deliver
 * on the ui scheduler, add the subscription to the shared disposable container, and pass the reply
 * to the view only while one is attached. The username itself is read and written through the data
 * manager.
 */
package org.bellano.rncfreemobile.ui.messages;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.network.model.MessagesData;
import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.di.VersionInfo;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class MessagesPresenter<V extends MessagesMvpView> extends BasePresenter<V>
        implements MessagesMvpPresenter<V> {

    private static final String TAG = "MessagesPresenter";

    /**
     * Set by field injection after construction, so it is null inside the constructor; sendMessage
     * and getMessages need it to read the device id.
     */
    @Inject
    @ApplicationContext
    Context mContext;

    /**
     * Sent with a leading v in each message's version field.
     */
    @Inject
    @VersionInfo
    String appVersion;

    @Inject
    MessagesPresenter(DataManager dataManager, RadioManager radioManager, SchedulerProvider schedulerProvider,
                       CompositeDisposable compositeDisposable) {
        super(dataManager, radioManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void sendMessage(String text, boolean status){
            MessagesData messagesData = new MessagesData();
            MessagesData.MessagesDetailResponse messagesDetailResponse = new MessagesData.MessagesDetailResponse();
            messagesData.setDevice(Build.MODEL);
            messagesData.setDeviceId(MyTelephonyFactory.getInstance().get(mContext).getDeviceId());
            messagesData.setPseudo(getDataManager().getPseudo());
            // Only a true status sets status 20; otherwise the status field is left unset.
            if (status) messagesData.setStatus(20);
            messagesDetailResponse.setVersion("v" + appVersion);
            messagesDetailResponse.setText(text);
            // The request carries exactly this one message in its list.
            messagesData.getMessages().add(messagesDetailResponse);

            // The reply is handed to the view as the updated conversation; any failure shows one
            // fixed message to the user instead.
            getCompositeDisposable()
                    .add(getDataManager()
                            .doServerSendMessagesApiCall(messagesData)
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(blogResponse -> {
                                        // Checked because the view may have detached while the
                                        // call ran.
                                        if (isViewAttached()) {
                                            getMvpView().updateMessages(blogResponse);
                                        }
                                    },
                                    throwable -> {
                                        if (isViewAttached()) {
                                            getMvpView().showMessage("Vous ne pouvez plus envoyer de messages");
                                        }
                                    }));
    }


    @Override
    public void onViewPrepared() {

    }

    @Override
    public void getMessages() {
            // Same scheduling as sendMessage, but errors are only logged, so a failed poll leaves
            // the screen unchanged; the trailing true is passed as is to the data manager.
            getCompositeDisposable()
                    .add(getDataManager()
                            .doServerMessagesApiCall(MyTelephonyFactory.getInstance().get(mContext).getDeviceId(),getDataManager().getPseudo(),true)
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(blogResponse -> {
                                        if (isViewAttached()) {
                                            getMvpView().updateMessages(blogResponse);
                                        }
                                     },
                                    e -> Log.d(TAG, "Une erreur s'est produite getMessages ")));
    }

    @Override
    public String getPrefUsername(){
        // MessagesActivity compares this value with placeholder names to decide whether to ask for
        // one.
        return getDataManager().getPseudo();
    }

    @Override
    public void setPrefUsername(String pseudo){
        // Stored name is sent as the pseudo in every later send and fetch.
        getDataManager().setPseudo(pseudo);
    }
}
