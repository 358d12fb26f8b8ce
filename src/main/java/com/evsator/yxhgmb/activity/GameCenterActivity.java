/*
 * Shows a list of games fetched from a remote endpoint, filtered by a horizontal tab row (type), a
 * vertical tab row (label) and a search box (keyword). Each filter change writes the shared fields
 * type, label, keyword and page, then calls initRecycle. initRecycle requests page 1 and, on
 * success, builds a fresh adapter with its load-more and click listeners. Load-more goes through
 * loadMoreData with the same fields and appends to that adapter. Tapping a row's clickable child
 * opens GameActivity for that row's gid.
 */
package com.evsator.yxhgmb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evsator.yxhgmb.R;
import com.evsator.yxhgmb.adapter.GameItemAdapter;
import com.evsator.yxhgmb.bean.GameItem;

public class GameCenterActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_news)
    Toolbar toolbarNews;
    @BindView(R.id.tabLayout_news)
    TabLayout tabLayoutNews;
    @BindView(R.id.vertical_tab)
    TabLayout verticalTab;
    @BindView(R.id.appbar_news)
    AppBarLayout appbarNews;
    @BindView(R.id.recycle_news)
    RecyclerView recycleNews;
    /**
     * Created in initTab and used to parse every response into GameItem; onCreate runs initTab
     * before the first request.
     */
    Gson gson;
    /**
     * Sent as the type query value: 0 while a search keyword is active, otherwise the horizontal
     * tab position plus one, so 1 to 3. It starts at 1 to match the first tab, which is selected
     * by default.
     */
    private int type=1;
    /**
     * One-based page number, reset to 1 by every filter change and raised by one per load-more.
     */
    private int page=1;
    /**
     * Stays 0 until a vertical tab is chosen, and goes back to 0 while searching; otherwise it is
     * the vertical tab position plus one.
     */
    private int label=0;
    /**
     * Null when the search box is empty.
     */
    private String keyword=null;
    /** The tabs' type and label, brought back when the search box is cleared. */
    private int tabType=1, tabLabel=0;
    /** Counts page-1 requests; only the latest one's answer fills the list. */
    private int calls=0;

    /**
     * One vertical tab is added per entry, so label runs from 1 to typeNames.length.
     */
    private String typeNames[]=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_game_center);
        // Must come before initTab, which uses the toolbar and both tab rows; the fields are null
        // until this binding runs.
        ButterKnife.bind(this);
        // Loaded before initTab, which loops over it.
        typeNames=getResources().getStringArray(R.array.type_game);

        // Tabs are added before the listeners are attached, so the automatic selection of each
        // row's first tab fires no listener and starts no extra request.
        initTab();
        // Initial load: type 1, label 0, page 1, no keyword.
        initRecycle();

        tabLayoutNews.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // the server's type values start at 1
                type=tab.getPosition();
                // For example, the third tab (position 2) sends type 3.
                type+=1;
                // Saved so that clearing the search box can restore it.
                tabType=type;
                page=1;
                // The keyword is left unchanged, so an active search is sent together with the
                // newly chosen type.
                initRecycle();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        verticalTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // For example, the first vertical tab (position 0) sends label 1.
                label=tab.getPosition();
                label+=1;
                tabLabel=label;
                page=1;
                initRecycle();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // The first tab starts selected while label 0 is sent, so tapping it applies it.
                if(label!=tab.getPosition()+1) onTabSelected(tab);
            }
        });


    }

    /**
     * Also creates gson and sets the toolbar as the action bar with an up arrow, which
     * onOptionsItemSelected handles.
     */
    private void initTab() {
        gson = new Gson();
        setSupportActionBar(toolbarNews);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("游戏中心");
        // Inserted at index 0, so positions 0, 1 and 2 map to types 1, 2 and 3.
        tabLayoutNews.addTab(tabLayoutNews.newTab().setText("全部"),0);
        tabLayoutNews.addTab(tabLayoutNews.newTab().setText("最新榜"));
        tabLayoutNews.addTab(tabLayoutNews.newTab().setText("下载榜"));

        for(int i=0;i<typeNames.length;i++){
            verticalTab.addTab(verticalTab.newTab().setText(typeNames[i]));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes the activity; the item still goes to super, whose result is
            // returned.
            case android.R.id.home:
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.serch_share_menu, menu);
        MenuItem item = menu.findItem(R.id.search);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setQueryHint("请输入关键词");
        // Styles the SearchView's inner text field with white text and hint at 15sp.
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(R.color.colorWhite));
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.colorWhite));
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                page=1;
                keyword=query;
                // An empty query clears the keyword and brings back the tabs' type and label.
                if(keyword.length()<=0){
                    keyword=null;
                    type=tabType;
                    label=tabLabel;
                }else {
                    // A non-empty query sends type 0 and label 0, so the search ignores both tab
                    // rows. tabType and tabLabel stay untouched for later restoring.
                    label=0;
                    type=0;
                }
                initRecycle();
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Fires on every keystroke, so each character starts a new page-1 request.
                page=1;
                keyword=newText;
                // Applies the same empty and non-empty rules as onQueryTextSubmit.
                if(newText.length()<=0){
                    keyword=null;
                    type=tabType;
                    label=tabLabel;
                }else {
                    label=0;
                    type=0;
                }
                initRecycle();
                return false;
            }
        });


        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Issues a page-1 request built from the current filter fields. An answer is used only if no
     * newer call has started since; it then replaces the list with a new adapter.
     */
    void initRecycle() {
        // For example, typing "ab" issues call 1 and then call 2; if call 1 answers last, calls is
        // already 2, so its result is discarded.
        final int call=++calls;
        OkGo.<String>get("http://api.gamebox.example/v2/v2_get_gamecenter")
                .params("type",type)
                .params("page",page)
                .params("keyword",keyword)
                .params("label",label)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        // an answer to an older query is dropped
                        if(call!=calls) return;
                        GameItem gameItem = gson.fromJson(response.body(), GameItem.class);
                        // Each successful call builds a new adapter, so the previous list and its
                        // load-more listener are detached from the view.
                        final GameItemAdapter adapter = new GameItemAdapter(R.layout.item_game, gameItem.getData().getList());
                        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                        adapter.isFirstOnly(false);
                        recycleNews.setLayoutManager(new LinearLayoutManager(GameCenterActivity.this));
                        recycleNews.setAdapter(adapter);
                        // The adapter calls this when the list is scrolled to its end, using
                        // recycleNews to detect the scroll.
                        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                // page is bumped before the request; a failed load-more steps it back.
                                page+=1;
                                loadMoreData(adapter);
                            }
                        },recycleNews);

                        // Both child views open the same game.
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                switch (view.getId()){
                                    case R.id.rala_id:
                                        // The adapter's items are the ListBean rows passed in from
                                        // getList, so the cast holds.
                                        toGameActivity(((GameItem.DataBean.ListBean)adapter.getData().get(position)).getGid());
                                        break;

                                    case R.id.downs:
                                        toGameActivity(((GameItem.DataBean.ListBean)adapter.getData().get(position)).getGid());
                                        break;
                                }
                            }
                        });


                    }


                });
    }

    /**
     * Requests the page that onLoadMoreRequested has already raised, with the same type, keyword
     * and label as the list being extended.
     */
    void loadMoreData(final GameItemAdapter adapter) {
        OkGo.<String>get("http://api.gamebox.example/v2/v2_get_gamecenter")
                .params("type",type)
                .params("page",page)
                .params("keyword",keyword)
                .params("label",label)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        GameItem gameItem = gson.fromJson(response.body(), GameItem.class);
                        adapter.addData(gameItem.getData().getList());
                        // Marks this load as finished so the adapter may request the next page.
                        adapter.loadMoreComplete();
                        // a short page means there is nothing more to load
                        if (gameItem.getData().getList().size()<10){
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // For example, if page 3 fails, page drops back to 2, so the next
                        // load-more asks for 3 again. It is stepped back only if this adapter is
                        // still shown; otherwise a newer list owns page, already reset to 1.
                        if(recycleNews.getAdapter()==adapter) page-=1;
                        adapter.loadMoreFail();
                    }
                });

    }

    /**
     * Passes the game id under the extra key "gid".
     */
    void toGameActivity(int gid){
        Intent intent=new Intent(this,GameActivity.class);
        intent.putExtra("gid",gid);

        startActivity(intent);
    }

}
