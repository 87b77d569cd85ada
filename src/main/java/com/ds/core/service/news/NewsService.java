/*
 * Declares opening the news screen and an addNumber call keyed by id.
 */
package com.ds.core.service.news;

import android.content.Context;

public interface NewsService {

    void startNewsActivity(Context context);

    void addNumber(long id,int number);
}
