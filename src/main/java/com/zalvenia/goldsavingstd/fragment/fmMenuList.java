/*
 * Shows two buttons, one that opens SavingActivity and one that opens ListInterestActivity.
 * onCreateView inflates the layout, initView finds both buttons, and initEvent then attaches
 * listeners to them, so initView has to run first. Unlike the history menu, these listeners do not
 * check which activity hosts the fragment. They start their target on every click.
 */
package com.zalvenia.goldsavingstd.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalvenia.goldsavingstd.ListInterestActivity;
import com.zalvenia.goldsavingstd.R;
import com.zalvenia.goldsavingstd.SavingActivity;

public class fmMenuList extends Fragment {
    private View mView;
    private Button btnInTerest,btnSaving;
    public fmMenuList() {
        // Required empty public constructor
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fm_menu_list, container, false);
        // The button fields stay null until this call, and initEvent dereferences them.
        initView();
        initEvent();
        return mView;
    }

    private void initEvent() {
        btnSaving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getContext() supplies the host context for this explicit intent. No check is
                // made that the host is a different screen.
                Intent intent = new Intent(getContext(),SavingActivity.class);
                startActivity(intent);
            }
        });
        btnInTerest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(),ListInterestActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        btnSaving = mView.findViewById(R.id.btnSaving);
        btnInTerest = mView.findViewById(R.id.btnInTerest);
    }
}
