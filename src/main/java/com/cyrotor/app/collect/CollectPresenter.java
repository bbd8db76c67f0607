/*
 * Sends collect requests to the server and keeps a locally stored list of the user's collections.
 * collect runs the call on the io scheduler, delivers results on the main thread and wraps it in
 * show-loading and hide-loading actions. On an accepted code it hands the view a Collection built
 * from the request arguments. isCollected, addCollection and removeCollection work on the
 * collections held by LogonUserStore, and isCollected and removeCollection match entries on bus
 * id, type and name together.
 */
package com.cyrotor.app.collect;

import android.content.Context;

import com.cyrotor.app.data.api.UserCollectApi;
import com.cyrotor.app.data.model.Collection;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.ui.module.common.collection.CollectView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectPresenter extends BaseRequestPresenter<CollectView> {

    UserCollectApi api;

    @Inject
    public CollectPresenter(UserCollectApi api) {
        this.api = api;
    }

    /**
     * Must run while a view is attached, because the request goes into compositeSubscription.
     * busId, colType and colName are final so the subscriber can rebuild the Collection from them,
     * while userId only goes to the request.
     */
    public void collect(int userId, final int busId, @UserCollectApi.CollectType final int colType, final String colName) {
        Observable<BaseResponse> observable = api.collectWithRemark(userId, busId, colType, colName);

        // doOnSubscribe sits after subscribeOn, so showLoading runs on the thread that calls
        // collect rather than on io, and doOnTerminate sits after observeOn, so hideLoading runs
        // on the main thread.
        compositeSubscription.add(
                observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(ShowLoadingAction.create(this))
                        .doOnTerminate(HideLoadingAction.create(this))
                        .subscribe(new ApiSubscriber<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                // handleResponseCode has already shown failed codes, so only an
                                // accepted code builds and shows the Collection.
                                if (handleResponseCode(response.getCode())) {
                                    Collection collection = new Collection();
                                    collection.setBusID(busId);
                                    collection.setColType(colType);
                                    collection.setColName(colName);
                                    getMvpView().showCollection(collection);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Lets ApiSubscriber do its own error handling first, then passes
                                // the same throwable to the view.
                                super.onError(e);
                                getMvpView().showError(e);
                            }
                        })
        );
    }

    /**
     * Package-private so ShowLoadingAction and HideLoadingAction in this package can reach it.
     */
    final void showLoading() {
        getMvpView().showLoading();
    }

    final void hideLoading() {
        getMvpView().hideLoading();
    }

    /**
     * 查看是否收藏过
     */
    public boolean isCollected(Context context, Collection collection) {
        // Returns false for a null or empty stored list; otherwise it returns true at the first
        // entry whose bus id, type and name all equal the argument's.
        List<Collection> collections = LogonUserStore.getCollections(context);
        if (collections != null && collections.size() > 0) {
            for (Collection holder : collections) {
                if (holder.getBusID() == collection.getBusID() &&
                        holder.getColType() == collection.getColType() &&
                        holder.getColName().equals(collection.getColName())) {
                    return true;
                }

            }
        }

        return false;
    }

    public void addCollection(Context context, Collection collection) {
        // getUser(context) must return a user here. A null list is replaced by a new one, so the
        // first collection still gets saved.
        List<Collection> collections = LogonUserStore.getUser(context).getListCol();
        if (collections == null) {
            collections = new ArrayList<>();
        }
        // No duplicate check is done, so adding an entry that is already present stores it twice;
        // isCollected can be checked first.
        collections.add(collection);

        LogonUserStore.saveCollections(context, collections);
    }

    public void removeCollection(Context context, Collection collection) {
        List<Collection> collections = LogonUserStore.getUser(context).getListCol();
        if (collections != null && collections.size() > 0) {
            for (Collection holder : collections) {
                if (holder.getBusID() == collection.getBusID() &&
                        holder.getColType() == collection.getColType() &&
                        holder.getColName().equals(collection.getColName())) {
                    // Removing inside a for-each loop works only because break follows at once;
                    // carrying on with the loop would throw ConcurrentModificationException. Only
                    // the first matching entry is removed.
                    collections.remove(holder);

                    LogonUserStore.saveCollections(context, collections);
                    break;
                }

            }
        }
    }
}
