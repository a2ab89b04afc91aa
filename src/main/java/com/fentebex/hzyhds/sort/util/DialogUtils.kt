/*
 * Builds and shows three custom dialogs from inflated layouts: an alert with an OK button and an
 * optional second button, a tappable option list, and a loading dialog that cannot be cancelled.
 * Each method inflates its layout, fills its views, and wraps the layout in a Dialog with the
 * R.style.Dialog theme and a transparent window background. It then wires its click handlers to
 * dismiss the dialog and calls show() last. The list dialog builds its rows in code and puts them
 * in place of a placeholder RecyclerView, with ItemClickListener handling taps. The loading dialog
 * is returned because only the caller can close it.
 */
package com.fentebex.hzyhds.sort.util

import com.fentebex.hzyhds.R

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.csdn.roundview.RoundButton

object DialogUtils {
    /**
     * 显示带标题、消息和按钮的提示对话框
     * @param context 上下文
     * @param title 对话框标题
     * @param message 提示信息
     * @param buttonText 第二个按钮的文本（为 null 则不显示）
     * @param onButtonClick 第二个按钮的回调
     */
    @JvmStatic
    fun showAlertDialog(
        context: Context,
        title: String,
        message: String,
        buttonText: String? = null,
        onButtonClick: (() -> Unit)? = null
    ) {
        // 1. 加载自定义布局
        val inflater = LayoutInflater.from(context)
        // Inflating with a null root drops the layout root's own layout params, so the window size
        // set in step 4 decides the dialog's width.
        val dialogView = inflater.inflate(R.layout.dialog_alert, null)

        // 2. 初始化控件
        val tvTitle = dialogView.findViewById<TextView>(R.id.transition_current_scene) // 标题控件
        val tvMessage = dialogView.findViewById<TextView>(R.id.screen) // 消息控件（对应layout中的screen）
        val okButton = dialogView.findViewById<RoundButton>(R.id.continuousVelocity) // 确定按钮（对应layout中的continuousVelocity）
        val secondButton = dialogView.findViewById<RoundButton>(R.id.compress) // 第二个按钮（对应layout中的compress）
        val icon = dialogView.findViewById<ImageView>(R.id.navigation_bar_item_icon_container) // 关闭图标

        // 3. 设置内容
        tvTitle.text = title
        tvMessage.text = message

        // 4. 创建Dialog
        val dialog = Dialog(context, R.style.Dialog).apply {
            setContentView(dialogView)
            // Back key and outside taps both close the dialog without running onButtonClick, just
            // like the close icon.
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            // If the dialog has no window, the safe call skips sizing, gravity and the transparent
            // background, and the theme's defaults apply.
            window?.apply {
                // 宽度铺满，高度自适应
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.CENTER)
                // 背景透明
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }

        // 5. 配置按钮
        // 确定按钮（对应layout中的continuousVelocity）
        okButton.text = "确定"
        // The OK label is fixed whatever the arguments, and this button only dismisses; no caller
        // callback is attached to it.
        okButton.setOnClickListener {
            dialog.dismiss()
        }

        // 第二个按钮（对应layout中的compress）
        if (buttonText != null) {
            // A null buttonText hides the second button with GONE, so it takes no space. Its
            // listener is still attached below, but a GONE view receives no taps.
            secondButton.visibility = View.VISIBLE
            secondButton.text = buttonText
        } else {
            secondButton.visibility = View.GONE
        }
        secondButton.setOnClickListener {
            // The callback runs before dismiss, so it still sees the dialog showing; a null
            // onButtonClick makes this button only dismiss.
            onButtonClick?.invoke()
            dialog.dismiss()
        }

        // 关闭图标点击事件
        icon.setOnClickListener {
            // The close icon dismisses without calling any callback.
            dialog.dismiss()
        }

        // 6. 关闭时无额外操作
        dialog.setOnDismissListener { }

        // 7. 显示Dialog
        dialog.show()
    }
    /**
     * 显示带分割线的选项列表对话框
     * @param context 上下文
     * @param title 对话框标题
     * @param options 选项数组字符串
     * @param onItemClick 选项点击回调（返回点击的索引）
     */
    @JvmStatic
    fun showListDialog(
        context: Context,
        title: String,
        options: Array<String>,
        onItemClick: (position: Int) -> Unit,
    ) {
        // 1. 加载自定义布局
        val inflater = LayoutInflater.from(context)
        // Only the title, placeholder and close icon are looked up in this layout; the option rows
        // are created in code below.
        val dialogView = inflater.inflate(R.layout.dialog_list, null)

        // 2. 初始化控件
        val tvTitle = dialogView.findViewById<TextView>(R.id.transition_current_scene) // 标题控件
        // The RecyclerView is never given an adapter; it only marks the slot that step 7 removes
        // and fills with the ScrollView.
        val rvOptions = dialogView.findViewById<RecyclerView>(R.id.time_picker_scope) // 选项占位控件，之后被替换
        val icon = dialogView.findViewById<ImageView>(R.id.navigation_bar_item_icon_container) // 关闭图标

        // 3. 设置标题
        tvTitle.text = title

        // 4. 创建Dialog
        val dialog = Dialog(context, R.style.Dialog).apply {
            setContentView(dialogView)
            setCancelable(true)
            // As in the alert, cancelling by back key or outside tap closes the dialog without
            // calling onItemClick.
            setCanceledOnTouchOutside(true)

            window?.apply {
                // 宽度铺满，高度自适应
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.CENTER)
                // 背景透明
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }

        // 5. 构建选项列表（带分割线）
        val container = LinearLayout(context).apply {
            // The dialog is already created at this point because each row's listener needs a
            // reference to it so it can dismiss it after a tap.
            orientation = LinearLayout.VERTICAL
        }

        // 6. 添加选项和分割线
        options.forEachIndexed { index, option ->
            // 创建选项容器
            val itemContainer = LinearLayout(context).apply {
                // Each row is its own click target. Its ItemClickListener carries this row's
                // index, so tapping the third option reports 2 and then dismisses.
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL

                // 内边距
                val horizontalPadding = resources.getDimensionPixelSize(R.dimen.abc_action_bar_content_inset_material)
                val verticalPadding = resources.getDimensionPixelSize(R.dimen.abc_control_padding_material)
                // The same horizontal and vertical padding from the appcompat dimensions is
                // applied to every row.
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

                // 点击事件
                setOnClickListener(
                    ItemClickListener (
                        onItemClick = onItemClick,
                        position = index,
                        dialog = dialog
                    )
                )

                // 透明背景
                background = ColorDrawable(Color.TRANSPARENT)
            }

            // 选项文本
            val tvOption = TextView(context).apply {
                text = option
                setTextColor(context.getColor(R.color.option_text))
                textSize = 14f
                // Width 0 with weight 1 gives the text all space left after the fixed-size icon,
                // which keeps the icon at the right edge.
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }

            // 选项右侧图标
            val ivIcon = ImageView(context).apply {
                val iconSize = context.resources.getDimensionPixelSize(R.dimen.small_icon_size)
                // The icon is square, with both sides taken from R.dimen.small_icon_size.
                layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
                setImageResource(2131165421)
                // The icon is tinted with R.color.option_icon through a color filter.
                setColorFilter(context.getColor(R.color.option_icon))
            }

            // 添加到选项容器
            itemContainer.addView(tvOption)
            itemContainer.addView(ivIcon)
            container.addView(itemContainer)

            // 添加分割线（最后一项不添加）
            if (index < options.size - 1) {
                // Dividers go only between rows. With 3 options the container gets row, divider,
                // row, divider, row, which is 5 children; an empty options array adds nothing.
                val divider = View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1
                    )
                    background = ColorDrawable(context.getColor(R.color.divider))
                }
                container.addView(divider)
            }
        }

        // 7. 将构建好的选项列表替换到布局中
        rvOptions.let { oldView ->
            val parent = oldView.parent as? ViewGroup
            // If the placeholder has no parent, nothing is inserted and the dialog shows without
            // any options.
            if (parent != null) {
                // The index is read before removal so that the ScrollView takes the placeholder's
                // exact position among its siblings.
                val position = parent.indexOfChild(oldView)
                parent.removeView(oldView)

                // 包装到ScrollView
                val scrollView = ScrollView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The ScrollView wraps its content, so long option lists scroll inside the
                    // dialog.
                    addView(container) // 添加带分割线的选项列表
                }

                parent.addView(scrollView, position)
            }
        }

        // 8. 关闭图标点击事件
        icon.setOnClickListener {
            dialog.dismiss()
        }

        // 9. 显示Dialog
        dialog.show()
    }

    /**
     * 显示不可取消的加载提示Dialog
     * @param context 上下文
     * @param message 加载提示信息
     */
    @JvmStatic
    fun showLoadingDialog(
        context: Context,
        message: String
    ):Dialog {
        // 1. 加载自定义布局
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_loading, null)

        // 2. 初始化控件
        val tvMessage = dialogView.findViewById<TextView>(R.id.screen) // 消息控件（对应layout中的screen）

        // 3. 设置内容
        tvMessage.text = message

        // 4. 创建Dialog
        val dialog = Dialog(context, R.style.Dialog).apply {
            setContentView(dialogView)
            // 禁止点击外部和返回键关闭
            setCancelable(false)
            // Neither the back key nor an outside tap closes this dialog, and no view here
            // dismisses it, so the caller must dismiss the returned Dialog.
            setCanceledOnTouchOutside(false)

            // Unlike the other two dialogs, the window wraps its content in both directions, so
            // the loading box stays only as big as its layout.
            window?.apply {
                // 尺寸自适应，居中显示
                setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.CENTER)
                // 背景透明
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }

        // 5. 显示Dialog
        dialog.show()
        // The dialog is returned already showing.
        return dialog
    }
}
