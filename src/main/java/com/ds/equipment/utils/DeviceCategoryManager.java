/*
 * Builds a tree of device categories from a flat list in which each entry names its parent through
 * parent_id. jsonToBean indexes every entry by id. It then repeatedly calls checkParentColumn for
 * each non-root entry, which finds the parent and uses getDlist to insert the child into the
 * parent's subList before climbing to the grandparent. The entries are changed in place, and the
 * roots (parent_id 0) are returned carrying their subtrees.
 */
package com.ds.equipment.utils;

import com.ds.equipment.entity.DeviceCategoryListBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceCategoryManager {

    /**
     * Number of full passes jsonToBean makes over the input list.
     */
    private static final int tagCount = 4;

    /**
     * 设备列表json结构转换
     * @param deviceCategoryList
     * @return 顶级分类列表，输入为空时返回null
     */
    public static ArrayList<DeviceCategoryListBean> jsonToBean(List<DeviceCategoryListBean> deviceCategoryList) {
        if(deviceCategoryList.isEmpty()){
            return null;
        }
        // LinkedHashMap keeps ids in first-insertion order, so roots come out in input order; a
        // repeated id keeps its first position but holds the later entry.
        Map<Long, DeviceCategoryListBean> hashMap=new LinkedHashMap<>();
        ArrayList<DeviceCategoryListBean> roots=new ArrayList<DeviceCategoryListBean>();
        try {
            for (int i=0; i<deviceCategoryList.size(); i++ ){
                DeviceCategoryListBean category = deviceCategoryList.get(i);
                if(category != null){
                    hashMap.put(category.getId(), category);
                }
            }
            // Repeating passes adds no duplicates, because getDlist replaces a child with the same
            // id at its existing index.
            for(int z=0; z<tagCount; z++) {
                for(int i=0; i<deviceCategoryList.size(); i++){
                    DeviceCategoryListBean category = deviceCategoryList.get(i);
                    if(category != null){
                        // Roots have no parent to attach to, so only entries with a non-zero
                        // parent_id are linked; null entries are skipped too.
                        if(category.getParent_id()==0){//只检测有父节点的分类
                            continue;
                        }
                        checkParentColumn(category, hashMap);
                    }else{
                        continue;
                    }
                }
            }
        }catch(Exception e){
            // Any exception is only printed, and whatever tree was built so far is still returned.
            e.printStackTrace();
        }
        if(hashMap.isEmpty()){
            return roots;
        }else{
            // Only parent_id 0 entries are collected, so an entry whose parent id is absent from
            // the map appears nowhere in the result.
            for(Long id:hashMap.keySet()){
                DeviceCategoryListBean value = hashMap.get(id);
                if(value.getParent_id() == 0){
                    roots.add(value);
                }
            }
            // Clearing drops only the index; the returned roots still reference their subtrees.
            hashMap.clear();
            return roots;
        }
    }
    /**
     * 检查列表分类父级节点
     * @param category
     * @param hashMap
     */
    public static void checkParentColumn(DeviceCategoryListBean category, Map<Long, DeviceCategoryListBean> hashMap) {
        // An unknown parent id makes this a no-op.
        DeviceCategoryListBean parent = hashMap.get(category.getParent_id());
        if(parent!=null){
            getDlist(parent, category);
            // Recursion stops at parent_id -1 or 0. Example: ids 1(parent 0), 2(parent 1),
            // 3(parent 2): handling 3 puts 3 into 2's subList, then recurses and puts 2 into 1's
            // subList.
            if(parent.getParent_id()!=-1 && parent.getParent_id()!=0){
                checkParentColumn(parent, hashMap);
            }
        }
    }
    /**
     * 子分类bean添加到对应的父分类对象的subList中，已存在同id的则原位置替换
     * @param parent
     * @param child
     */
    public static void getDlist(DeviceCategoryListBean parent, DeviceCategoryListBean child) {
        List<DeviceCategoryListBean> deviceCategoryListBeans = parent.getSubList();
        // A parent without a subList, or with an empty one, gets a new one-element list holding the child.
        if(deviceCategoryListBeans == null || deviceCategoryListBeans.isEmpty()){
            List<DeviceCategoryListBean> subList=new ArrayList<DeviceCategoryListBean>();
            subList.add(child);
            parent.setSubList(subList);
        }else{
            if(!deviceCategoryListBeans.isEmpty()){
                boolean isput = false;
                int putpos = 0;
                // A linear search by id; when isput is true, putpos is the index of the match.
                for(int i=0; i<deviceCategoryListBeans.size(); i++){
                    DeviceCategoryListBean dc = deviceCategoryListBeans.get(i);
                    if(dc.getId()==child.getId()){
                        isput = true;
                        putpos = i;
                        break;
                    }else{
                        putpos = 0;
                    }
                }
                if(!isput){
                    deviceCategoryListBeans.add(child);
                    parent.setSubList(deviceCategoryListBeans);
                }else{
                    // Removing and then inserting at the same index keeps the child's position:
                    // [A(5), B(7)] with a new 7 becomes [A, new 7].
                    deviceCategoryListBeans.remove(putpos);
                    deviceCategoryListBeans.add(putpos, child);
                    parent.setSubList(deviceCategoryListBeans);
                }
            }
        }
    }
}
