/*
 * Dialog that pages through the STEPS images in a ViewPager2 with tab dots and one button. The
 * button moves forward one page, and on the last page it closes the dialog. The adapter, the
 * page-change callback and the click handler all read STEPS, so its length sets both the page
 * count and which page counts as last.
 */
package com.nordelix.aestheticscreenkit.UI.views.StepsDialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.databinding.DialogStepsTutoBinding;
import com.nordelix.aestheticscreenkit.databinding.ItemStepBinding;

public class StepsTutoDialog extends Dialog {
    /**
     * Pages follow this array's order, so adding or removing an entry changes the page count and
     * the last-page checks with no other edits.
     */
    private static final int[] STEPS = {R.drawable.widget_step_1, R.drawable.widget_step_2,
            R.drawable.widget_step_3, R.drawable.widget_step_4};

    public StepsTutoDialog(Activity activity) {
        super(activity);
        DialogStepsTutoBinding binding = DialogStepsTutoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract. It
                // keeps no fields, so onBindViewHolder finds the image again on each bind.
                return new RecyclerView.ViewHolder(ItemStepBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // bind attaches to the existing item view and does not inflate a new one.
                ItemStepBinding.bind(holder.itemView).imageView.setImageResource(STEPS[position]);
            }

            @Override
            public int getItemCount() {
                return STEPS.length;
            }
        });
        // The empty configurator leaves each tab without text or icon, so the tabs act as page
        // dots. attach() creates one tab per adapter item, so the adapter must already be set.
        new TabLayoutMediator(binding.tabDots, binding.pager, (tab, position) -> {
        }).attach();

        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // With four steps, position 3 shows the done label and positions 0 to 2 show the
                // next label.
                binding.stepsButton.setText(position == STEPS.length - 1 ? R.string.done : R.string.next);
            }
        });
        binding.stepsButton.setOnClickListener(v -> {
            int position = binding.pager.getCurrentItem();
            // Checks the pager's current item rather than the button label, so a swipe to the last
            // page followed by a tap still dismisses.
            if (position == STEPS.length - 1)
                dismiss();
            else
                binding.pager.setCurrentItem(position + 1);
        });
    }
}
