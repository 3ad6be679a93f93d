// Stand-in for com.evrencoskun.tableview.TableView (not served by the registry): a scrollable
// grid with a corner view, a row of column headers and, for each row, its header and cells, all
// made by the adapter. Taps and long presses go to the ITableViewListener.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;

import java.util.List;

/**
 * Column and row headers are plain rows and cells inside one pair of scroll views, so they scroll
 * away with the grid, unlike the library's TableView, which keeps its headers fixed in their own
 * recycler views.
 */
public class TableView extends FrameLayout {
    private final TableLayout table;
    private AbstractTableAdapter<?, ?, ?> adapter;
    private ITableViewListener tableViewListener;

    public TableView(@NonNull Context context) {
        this(context, null);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        table = new TableLayout(context);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        horizontal.addView(table);
        ScrollView vertical = new ScrollView(context);
        vertical.addView(horizontal);
        addView(vertical, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Nullable
    public AbstractTableAdapter<?, ?, ?> getAdapter() {
        return adapter;
    }

    public void setAdapter(@Nullable AbstractTableAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setTableView(this);
        } else {
            table.removeAllViews();
        }
    }

    public void setTableViewListener(@Nullable ITableViewListener listener) {
        this.tableViewListener = listener;
    }

    /** Rebuilds the grid from the adapter's items. */
    public void showItems() {
        table.removeAllViews();
        if (adapter != null) {
            build(adapter);
        }
    }

    /**
     * Every header and cell view is made and bound at once on each rebuild, with no recycling,
     * whereas the library's TableView binds through RecyclerView only as items scroll into view.
     */
    private <CH, RH, C> void build(AbstractTableAdapter<CH, RH, C> adapter) {
        List<CH> columnHeaders = adapter.getColumnHeaderItems();
        TableRow headerRow = new TableRow(getContext());
        table.addView(headerRow);
        View corner = adapter.onCreateCornerView(headerRow);
        headerRow.addView(corner);
        adapter.setCornerView(corner);
        for (int column = 0; column < columnHeaders.size(); column++) {
            AbstractViewHolder holder = adapter.onCreateColumnHeaderViewHolder(
                    headerRow, adapter.getColumnHeaderItemViewType(column));
            adapter.onBindColumnHeaderViewHolder(holder, columnHeaders.get(column), column);
            final int columnPosition = column;
            holder.itemView.setOnClickListener(v -> {
                if (tableViewListener != null) tableViewListener.onColumnHeaderClicked(holder, columnPosition);
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (tableViewListener != null) tableViewListener.onColumnHeaderLongPressed(holder, columnPosition);
                return true;
            });
            headerRow.addView(holder.itemView);
        }

        List<RH> rowHeaders = adapter.getRowHeaderItems();
        List<List<C>> cells = adapter.getCellItems();
        for (int row = 0; row < rowHeaders.size(); row++) {
            TableRow tableRow = new TableRow(getContext());
            table.addView(tableRow);
            AbstractViewHolder rowHolder = adapter.onCreateRowHeaderViewHolder(
                    tableRow, adapter.getRowHeaderItemViewType(row));
            adapter.onBindRowHeaderViewHolder(rowHolder, rowHeaders.get(row), row);
            final int rowPosition = row;
            rowHolder.itemView.setOnClickListener(v -> {
                if (tableViewListener != null) tableViewListener.onRowHeaderClicked(rowHolder, rowPosition);
            });
            rowHolder.itemView.setOnLongClickListener(v -> {
                if (tableViewListener != null) tableViewListener.onRowHeaderLongPressed(rowHolder, rowPosition);
                return true;
            });
            tableRow.addView(rowHolder.itemView);

            List<C> rowCells = row < cells.size() ? cells.get(row) : null;
            int cellCount = rowCells != null ? Math.min(rowCells.size(), columnHeaders.size()) : 0;
            for (int column = 0; column < cellCount; column++) {
                AbstractViewHolder cellHolder = adapter.onCreateCellViewHolder(
                        tableRow, adapter.getCellItemViewType(column));
                adapter.onBindCellViewHolder(cellHolder, rowCells.get(column), column, row);
                final int columnPosition = column;
                cellHolder.itemView.setOnClickListener(v -> {
                    if (tableViewListener != null) {
                        tableViewListener.onCellClicked(cellHolder, columnPosition, rowPosition);
                    }
                });
                cellHolder.itemView.setOnLongClickListener(v -> {
                    if (tableViewListener != null) {
                        tableViewListener.onCellLongPressed(cellHolder, columnPosition, rowPosition);
                    }
                    return true;
                });
                tableRow.addView(cellHolder.itemView);
            }
        }
    }
}
