/*
 * Manages a grid of up to nine local images, followed by an add tile while fewer than nine exist.
 * imagePaths drives both getItemCount and onBindViewHolder: positions below its size show an image
 * with a delete cross, and the position equal to its size shows the add tile. insertItem and
 * removeItem change imagePaths and send matching RecyclerView notifications. removeItem also
 * removes the same index from the list given to attachImageUrls, when one was given.
 */
package com.talsatro.xz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talsatro.xz.R;

import java.io.File;
import java.util.List;

public class NineAdapter extends RecyclerView.Adapter<NineAdapter.ViewHolder> {

    private Context context;
    private List<String> imagePaths;//本地图片路径集合
    /**
     * Kept parallel to imagePaths by index; only removeItem touches it, and only after
     * attachImageUrls has set it.
     */
    private  List<String> imageUrls;

    public NineAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.img_header_item, parent, false);
        return new ViewHolder(view);//每一个子条目view的绑定
    }

    /**
     * 显示数据项在图片显示的地方 drawable image可以理解为占位符
     *
     * @param holder   条目显示view的实例化
     * @param position 当前条目的位置索引
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //1.1如果当前图片url的集合数据size = 0 显示默认添加的大icon
        if (imagePaths.size() == 0) {
            holder.deleteIv.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.add).into(holder.imageView);
        }
        //图片数据集合索引数 = 图片数据集合的大小 显示添加icon
        else if (position == imagePaths.size()) {
            holder.deleteIv.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.add).into(holder.imageView);
        }
        //位置索引小于图片数量显示其它图片
        else {
            String path = imagePaths.get(position);
            holder.deleteIv.setVisibility(View.VISIBLE);
            Glide.with(context).load(new File(path)).into(holder.imageView);
        }

        //1 条目的item整个绑定点击事件
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time,
                    // because inserts and removals shift rows without rebinding them.
                    int position = holder.getLayoutPosition();
                    // Only the add tile reports a click, and it stops doing so once nine images
                    // fill the grid; taps on image tiles do nothing here.
                    if (imagePaths.size() != 9) {
                        if (position == imagePaths.size()) {
                            mOnItemClickListener.onItemClick(holder.itemView, position);
                        }
                    }
                }
            });
        }

        //2条目的叉叉绑定点击事件
        holder.deleteIv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                removeItem(position);
            }
        });
    }

    //获取总数据项的条数
    @Override
    public int getItemCount() {
        // Worked counts: 0 images give 1 tile, 4 images give 5 tiles, and 9 images give 9 tiles
        // with no add tile.
        if(imagePaths.size()==0){
            return 1;
        }else if(imagePaths.size()>0 && imagePaths.size()<9){
            return imagePaths.size()+1;
        }else{
            return 9 ;
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteIv;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.selected_img);
            deleteIv = (ImageView) itemView.findViewById(R.id.delete);
        }
    }

    /**
     * 动态添加数据，给集合里面添加数据重新刷新视图
     */
    public void insertItem(String path) {
        imagePaths.add(path);
        if (imagePaths.size() == 9) {
            // At nine images the count stays at 9, because the add tile at index 8 becomes the
            // ninth image, so that slot changes rather than a row being inserted.
            notifyItemChanged(8);
        } else {
            // Below nine, the new image takes the add tile's old index and the add tile moves down
            // one, so 2 images becoming 3 inserts at index 2.
            notifyItemInserted(imagePaths.size() - 1);
        }

    }


    /**
     *  动态删除数据，重新刷新图片显示
     */
    public void removeItem(int posn) {
        String path = imagePaths.remove(posn);
        File file = new File(path);
        if (file.exists()) {
            // Removing a tile deletes its local file as well as the list entry.
            file.delete();
        }

        //同步更新网络图片url的集合数据
        if (imageUrls != null) {
            imageUrls.remove(posn);
        }

        notifyItemRemoved(posn);
        // Going from nine images to eight brings back the add tile at the end.
        if (imagePaths.size() == 8) {
            notifyItemInserted(8);
        }
    }

    public void attachImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
