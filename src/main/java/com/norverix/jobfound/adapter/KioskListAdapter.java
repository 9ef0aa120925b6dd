/*
 * Lists kiosks with name, booking status and address, plus a reserve button that opens
 * ReserveActivity for that kiosk. onBindViewHolder reads the Kiosk's four fields once into final
 * locals. The button lambda captures those locals, so the intent carries the values seen at bind
 * time. The list and context are final and set once in the constructor.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.ReserveActivity;
import com.norverix.jobfound.entity.Kiosk;

import java.util.List;

public class KioskListAdapter extends RecyclerView.Adapter<KioskListAdapter.ViewHolder> {
    private final List<Kiosk> kioskList;
    private final Context context;

    public KioskListAdapter(List<Kiosk> kioskList, Context context) {
        this.kioskList = kioskList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kiosk_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Kiosk kiosk = kioskList.get(position);

        final String name = kiosk.getName();
        final String status = kiosk.getStatus();
        final String address = kiosk.getAddress();
        // The id is never shown; it is used only as an intent extra.
        final String kioskId = kiosk.getId();

        holder.kioskNameTextView.setText(name);
        // Status "1" shows green text and status "2" shows red text. Any other value clears the
        // text, so nothing from a previously bound row remains. A null status throws
        // NullPointerException, since a switch on a String calls hashCode.
        switch (status) {
            case "1":
                holder.kioskStatusTextView.setTextColor(Color.parseColor("#45C08C"));
                holder.kioskStatusTextView.setText("可预约");
                break;
            case "2":
                holder.kioskStatusTextView.setTextColor(Color.parseColor("#FB6A6A"));
                holder.kioskStatusTextView.setText("已约满");
                break;
            default:
                holder.kioskStatusTextView.setText("");
                break;
        }
        holder.kioskAddressTextView.setText(address);

        // Replaced on each bind, so a recycled holder's button targets the kiosk now at its
        // position. ReserveActivity receives the name, address and id under the kiosk_ keys.
        holder.kioskReserveButton.setOnClickListener(v -> {
            Intent intent = new Intent(context, ReserveActivity.class);
            intent.putExtra("kiosk_name", name);
            intent.putExtra("kiosk_address", address);
            intent.putExtra("kiosk_id", kioskId);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return kioskList.size();
    }

    /**
     * The reserve button is the only tap target; the row itself has no listener.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView kioskNameTextView;
        TextView kioskStatusTextView;
        TextView kioskAddressTextView;
        Button kioskReserveButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            kioskNameTextView = itemView.findViewById(R.id.kiosk_name);
            kioskStatusTextView = itemView.findViewById(R.id.kiosk_status);
            kioskAddressTextView = itemView.findViewById(R.id.kiosk_address);
            kioskReserveButton = itemView.findViewById(R.id.reserve_kiosk);
        }
    }
}
