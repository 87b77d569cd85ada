/*
 * Adapts a View's clicks into an RxJava source: the listener is set in the constructor and
 * forwards each click to the emitter captured on subscribe.
 */
package com.ds.anyicore.utils;

import android.view.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ClickObservable implements ObservableOnSubscribe<View> {
    private ObservableEmitter mEmitter;

    public ClickObservable(View view) {
        // 为我们要订阅的事件设置点击监听器
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before subscription are dropped; a later subscription replaces the
                // emitter.
                if (mEmitter != null) {
                    // 发送事件
                    mEmitter.onNext(view);
                }
            }
        });
    }

    @Override
    public void subscribe(ObservableEmitter<View> emitter) throws Exception {
        mEmitter = emitter;
    }
}
