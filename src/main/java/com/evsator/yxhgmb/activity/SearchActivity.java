package com.evsator.yxhgmb.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.evsator.yxhgmb.R;

public class SearchActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_search)
    Toolbar toolbarSearch;
    @BindView(R.id.appbar_search)
    AppBarLayout appbarSearch;
    @BindView(R.id.recycle_search)
    RecyclerView recycleSearch;
}
