/*
 * Dagger module that supplies CommentApi. Its provides method receives a CommentApiImpl built by
 * Dagger and returns that same object, typed as the interface.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.CommentApi;
import com.cyrotor.app.data.impl.CommentApiImpl;

import dagger.Module;
import dagger.Provides;

/**
 * 配置评论的数据存取Api接口
 *
 */

@Module
public class CommentApiModule {
    /**
     * Binds CommentApi to CommentApiImpl, so injecting the interface gives this implementation.
     */
    @Provides
    CommentApi provideCommentApi(CommentApiImpl commentApi){
        return commentApi;
    }
}
