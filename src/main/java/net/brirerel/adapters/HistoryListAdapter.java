/*
 * Shows Session records in a RecyclerView, one row per session, with its creation time as text and
 * an open button. The adapter keeps its own list, and setDataset refills that list in place. Every
 * open button shares one click listener and carries its row position as a tag, so the listener can
 * fetch the session with getItem. A row fades in when its position is further down than any
 * position bound before.
 */
package net.brirerel.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.lib_common.date.DateUtil;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.brirerel.R;
import net.brirerel.models.db.Session;

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.ViewHolder>{
    private List<Session> dataset;
    private int lastPosition = -1;
    private Context context;
    private View.OnClickListener clickListener;



    /**
     * This constructor does not store context. onCreateViewHolder sets it from the parent's
     * application context.
     */
    public HistoryListAdapter(Context context, View.OnClickListener clickListener) {
        this.dataset = new ArrayList<>();
        this.clickListener = clickListener;
    }

    /**
     * Uses the passed list itself as the dataset. The click listener stays null, so open buttons
     * get no listener from this path.
     */
    public HistoryListAdapter(Context context, List<Session> dataset) {
        this.dataset = dataset;
        this.context = context;

        if(dataset.isEmpty())
            Toasty.info(context, context.getString(R.string.pusto), Toast.LENGTH_SHORT).show();
    }

    public void setDataset(List<Session> forms) {
        // Copying first keeps this correct when forms is the same list as dataset, because clear
        // would otherwise empty it before addAll.
        List<Session> items = new ArrayList<>(forms);
        this.dataset.clear();
        this.dataset.addAll(items);
    }

    @Override
    public HistoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.history_listview_item, parent, false);
        context = parent.getContext().getApplicationContext();
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(getDate(dataset.get(position).time_created));
        // The position tag is how the shared click listener learns which row was tapped.
        holder.openButton.setTag(position);
        setFadeAnimation(holder.itemView, position);
    }

    private void setFadeAnimation(View view, int position) {       //Анимация появления элементов списка
        // lastPosition only grows, so scrolling back up does not replay the fade. setDataset does
        // not reset it.
        if (position > lastPosition) {
            AlphaAnimation fadeImage = new AlphaAnimation(0.0f, 1.0f);
            fadeImage.setDuration(500);
            view.startAnimation(fadeImage);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when no dataset is set.
        return dataset == null ? 0 : dataset.size();
    }

    public Session getItem(int index) {
        return dataset.get(index);
    }

    @SuppressLint("SimpleDateFormat")
    private String getDate(long timeStamp){

        return new DateUtil(timeStamp,false).getYyyyMMdd_HHmmDate();

    }

    @SuppressLint("SimpleDateFormat")
    private String getDateOld(long timeStamp){
        Date netDate = new Date(timeStamp);

        String formatDate = new SimpleDateFormat("dd.MM", Locale.getDefault()).format(netDate);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if(netDate.before(calendar.getTime())){
            calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.add(Calendar.DAY_OF_MONTH, -1);

            if(netDate.before(calendar.getTime())) {
                return formatDate;
            }
            else
                return context.getString(R.string.yesterday);
        }

        else
            return context.getString(R.string.today);
    }

    @SuppressLint("SimpleDateFormat")
    private String getTime(long timeStamp){
        Date netDate = new Date(timeStamp);
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(netDate);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView title;
        TextView openButton;

        /**
         * Both views are looked up once here, so binding only sets text and the tag.
         */
        public ViewHolder(View view, View.OnClickListener clickListener) {
            super(view);
            title = itemView.findViewById(R.id.title);
            openButton = itemView.findViewById(R.id.open_report);

            openButton.setOnClickListener(clickListener);
        }
    }

}
