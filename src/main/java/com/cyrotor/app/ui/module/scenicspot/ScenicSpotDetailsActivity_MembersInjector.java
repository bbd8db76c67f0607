/*
 * Fills four injected fields of the scenic spot details activity from Dagger providers: the
 * details presenter, the collect presenter, the comment-list presenter and the Gson instance.
 * injectMembers assigns all four at once, while each static inject method sets one field from a
 * provider it is given. Each field gets whatever its provider's get returns at the time of the
 * call, so injecting again replaces the objects set before.
 */
package com.cyrotor.app.ui.module.scenicspot;

import com.cyrotor.app.collect.CollectPresenter;
import com.cyrotor.app.comment.CommentListPresenter;
import com.cyrotor.app.presenter.scenicspot.ScenicSpotDetailsPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger field injector for the details activity; detailsPresenterProvider fills presenter.
 */
public final class ScenicSpotDetailsActivity_MembersInjector
    implements MembersInjector<ScenicSpotDetailsActivity> {
  /**
   * There is one provider per injected field; they are fixed at construction and read again on
   * every injection.
   */
  private final Provider<ScenicSpotDetailsPresenter> detailsPresenterProvider;
  private final Provider<CollectPresenter> collectionPresenterProvider;
  private final Provider<CommentListPresenter> commentPresenterProvider;
  private final Provider<Gson> gsonProvider;

  public ScenicSpotDetailsActivity_MembersInjector(
      Provider<ScenicSpotDetailsPresenter> detailsPresenterProvider,
      Provider<CollectPresenter> collectionPresenterProvider,
      Provider<CommentListPresenter> commentPresenterProvider,
      Provider<Gson> gsonProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and the later get call on it throws a NullPointerException.
    assert detailsPresenterProvider != null;
    this.detailsPresenterProvider = detailsPresenterProvider;
    assert collectionPresenterProvider != null;
    this.collectionPresenterProvider = collectionPresenterProvider;
    assert commentPresenterProvider != null;
    this.commentPresenterProvider = commentPresenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ScenicSpotDetailsActivity> create(
      Provider<ScenicSpotDetailsPresenter> detailsPresenterProvider,
      Provider<CollectPresenter> collectionPresenterProvider,
      Provider<CommentListPresenter> commentPresenterProvider,
      Provider<Gson> gsonProvider) {
    return new ScenicSpotDetailsActivity_MembersInjector(
        detailsPresenterProvider, collectionPresenterProvider, commentPresenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ScenicSpotDetailsActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is called, so no
    // field is half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = detailsPresenterProvider.get();
    instance.collectionPresenter = collectionPresenterProvider.get();
    instance.commentPresenter = commentPresenterProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * Static form that sets just one field; unlike injectMembers it has no null check, so a null
   * instance raises a NullPointerException at the assignment.
   */
  public static void injectDetailsPresenter(
      ScenicSpotDetailsActivity instance, Provider<ScenicSpotDetailsPresenter> detailsPresenterProvider) {
    instance.presenter = detailsPresenterProvider.get();
  }

  public static void injectCollectionPresenter(
      ScenicSpotDetailsActivity instance, Provider<CollectPresenter> collectionPresenterProvider) {
    instance.collectionPresenter = collectionPresenterProvider.get();
  }

  public static void injectCommentPresenter(
      ScenicSpotDetailsActivity instance, Provider<CommentListPresenter> commentPresenterProvider) {
    instance.commentPresenter = commentPresenterProvider.get();
  }

  public static void injectGson(
      ScenicSpotDetailsActivity instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
