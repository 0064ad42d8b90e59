/*
 * Builds a navigation bar fragment with four buttons for the list, history, home and contact
 * screens. onCreateView inflates the layout, then InitView looks up the buttons, then InitItems
 * attaches a click listener to each. This order matters because the listeners are set on the
 * references that InitView fills in. Each listener first checks the type of the host activity and
 * starts its target only when the host is a different screen. Pressing the button for the screen
 * already shown therefore does nothing.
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

import com.zalvenia.goldsavingstd.ContactActivity;
import com.zalvenia.goldsavingstd.MainActivity;
import com.zalvenia.goldsavingstd.MenuHisActivity;
import com.zalvenia.goldsavingstd.MenuListActivity;
import com.zalvenia.goldsavingstd.R;

public class fmMenuHis extends Fragment {
    /**
     * Root of the inflated layout. InitView searches inside it, so it must be assigned before
     * InitView runs.
     */
    private View mView;
    private Button btnList,btnHistory,btnHome,btnContact;
    public fmMenuHis() {    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned view to
        // container itself.
        mView = inflater.inflate(R.layout.fm_menu_his, container, false);
        // Must run before InitItems. The button fields stay null until they are found here, and
        // setting listeners on them first would throw.
        InitView();
        InitItems();
        return mView;
    }

    private void InitItems() {
        btnHistory.setOnClickListener(view -> {
            // This host-type guard is repeated in all four listeners, so a target screen is opened
            // only from some other screen.
            if (!(getActivity() instanceof MenuHisActivity)) {
                startActivity(new Intent(getActivity(), MenuHisActivity.class));
            }
        });
        btnHome.setOnClickListener(view -> {
            if (!(getActivity() instanceof MainActivity)) {
                startActivity(new Intent(getActivity(), MainActivity.class));
            }
        });
        btnContact.setOnClickListener(view -> {
            if (!(getActivity() instanceof ContactActivity)) {
                startActivity(new Intent(getActivity(), ContactActivity.class));
            }
        });
        btnList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!(getActivity() instanceof MenuListActivity))
                {
                    // Uses the host activity as the context for an explicit intent that names the
                    // target class.
                    Intent intent = new Intent(getActivity(),MenuListActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    private void InitView() {
        btnList = mView.findViewById(R.id.btnList);
        btnHistory = mView.findViewById(R.id.btnHistory);
        btnHome = mView.findViewById(R.id.btnHome);
        btnContact = mView.findViewById(R.id.btnContact);
    }
}
