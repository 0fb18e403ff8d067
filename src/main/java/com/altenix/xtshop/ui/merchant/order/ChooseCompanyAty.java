/*
 * Lets the user pick an express company from those carried in a SippingInfo passed as the "bean"
 * extra, and returns the choice to the caller. Names fill the list in the same order as the
 * express entries, so a tapped row's position indexes straight into list. The chosen entry's name
 * and code go back with RESULT_OK before the screen closes.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.StringAdapter;
import com.altenix.xtshop.bean.SippingInfo;
import com.altenix.xtshop.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

public class ChooseCompanyAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listview)
    ListView listview;
    List<String> stringList;
    SippingInfo sippingInfo;
    List<SippingInfo.ExpressBean> list;
    StringAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.choose_company_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "选择快递");
        list=new ArrayList<>();
        stringList=new ArrayList<>();
        adapter=new StringAdapter(this,stringList,R.layout.textview_layout);
        // Without extras the adapter is never set, so the list stays empty and no row can be
        // tapped.
        if(getIntent().getExtras()!=null){
            sippingInfo= (SippingInfo) getIntent().getSerializableExtra("bean");
            list=sippingInfo.getExpress();
            for(int i=0;i<list.size();i++){
                stringList.add(list.get(i).getName());
            }
            listview.setAdapter(adapter);
        }
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent();
                intent.putExtra("name",list.get(i).getName());
                intent.putExtra("code",list.get(i).getCode());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Nothing is loaded from the network; all data comes from the intent.
     */
    @Override
    public void requestData() {

    }
}
