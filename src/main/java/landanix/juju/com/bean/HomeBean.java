/*
 * Holds one home-screen payload as plain mutable data. A root object has six slots: an advertise
 * list, a brand list, one flash-promotion object, a hot product list, a new product list and a
 * subject list, and there is a nested static class for each kind of element. No method computes
 * anything: every getter returns its field and every setter overwrites it, so any rule about the
 * values is kept by whoever fills and reads the bean. A caller builds it bottom-up: create element
 * objects, fill them through their setters, put them into lists, then pass the lists to the root
 * setters. Until a setter runs, object and String fields read null and int fields read 0.
 */
package landanix.juju.com.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. With the matching get/set
 * pair on every field, code can create an empty instance and fill it field by field without any
 * other entry point.
 */
public class HomeBean {
    /**
     * Stays null until setAdvertiseList runs, and the getter then returns null rather than an
     * empty list, so a loop over it needs a null check first.
     */
    private List<AdvertiseListBean> advertiseList;

    /**
     * Holds the exact List reference passed to setBrandList, with no copy. Adding to the caller's
     * list after the call also changes what getBrandList returns.
     */
    private List<BrandListBean> brandList;
    /**
     * The only root slot that is a single object rather than a list. It carries its own product
     * list, so reaching a flash product takes two null checks: this field, then its productList.
     */
    private HomeFlashPromotionBean homeFlashPromotion;

    /**
     * Hot and new products use separate element types even though those types declare the same
     * fields. Because Java generics are invariant, a List of one element type cannot be assigned
     * to the other slot without building new objects.
     */
    private List<HotProductListBean> hotProductList;
    /**
     * Like the other list slots, this one is null until its setter runs; nothing in the class
     * swaps in an empty list.
     */
    private List<NewProductListBean> newProductList;

    /**
     * Subject entries use their own element type, whose fields share little with the product types
     * beyond id, pic, albumPics and description.
     */
    private List<SubjectListBean> subjectList;

    /**
     * Returns the live list, not a snapshot. For example, getAdvertiseList().clear() empties the
     * bean's own list, and a removal made by one reader is seen by every later reader.
     */
    public List<AdvertiseListBean> getAdvertiseList() {
        return advertiseList;
    }

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    /**
     * Returns null unless setHomeFlashPromotion has run, because no default promotion object is
     * ever created.
     */
    public HomeFlashPromotionBean getHomeFlashPromotion() {
        return homeFlashPromotion;
    }

    /**
     * Returns the same reference every time, so sorting the returned list reorders the bean's
     * contents in place.
     */
    public List<HotProductListBean> getHotProductList() {
        return hotProductList;
    }

    public List<NewProductListBean> getNewProductList() {
        return newProductList;
    }

    public List<SubjectListBean> getSubjectList() {
        return subjectList;
    }

    /**
     * Replaces the stored reference without checking it. Passing null clears the slot, and a list
     * holding null elements is stored as is, so readers of the elements may need their own null
     * checks.
     */
    public void setAdvertiseList(List<AdvertiseListBean> advertiseList) {
        this.advertiseList = advertiseList;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
    }

    /**
     * Swaps in a whole new promotion object. Nothing from the previous object, including its
     * product list, is merged into the new one.
     */
    public void setHomeFlashPromotion(HomeFlashPromotionBean homeFlashPromotion) {
        this.homeFlashPromotion = homeFlashPromotion;
    }

    public void setHotProductList(List<HotProductListBean> hotProductList) {
        this.hotProductList = hotProductList;
    }

    /**
     * Stores whatever list it is given, including one shared with hotProductList. In that case a
     * change made through either getter shows up in both.
     */
    public void setNewProductList(List<NewProductListBean> newProductList) {
        this.newProductList = newProductList;
    }

    public void setSubjectList(List<SubjectListBean> subjectList) {
        this.subjectList = subjectList;
    }

    /**
     * One advertise entry. Its fields are independent values with no cross-field checks, and it is
     * static, so it can be created without an enclosing HomeBean instance.
     */
    public static class AdvertiseListBean {

        /**
         * The click and order counters are plain ints that this class never increments. They
         * change only through their setters, and an unset counter reads 0, which cannot be told
         * apart from a real zero.
         */
        private int clickCount;
        /**
         * The start and end times are kept as text and never parsed here. Ordering or comparing
         * them needs parsing by the caller, because String comparison matches time order only when
         * both values use the same fixed-width format.
         */
        private String endTime;
        private int id;
        private String name;
        private String note;
        private int orderCount;
        /**
         * The picture and url values are plain Strings; nothing here checks that they are
         * well-formed or non-empty.
         */
        private String pic;
        /**
         * This class never reorders advertiseList by sort. Entries with sort values 3 then 1 stay
         * in that order until some caller sorts the list itself.
         */
        private int sort;
        private String startTime;
        /**
         * The status and type values are raw ints with no named constants and no range check, so
         * any int, negative values included, can be stored and read back.
         */
        private int status;
        private int type;
        private String url;

        /**
         * Returns the stored counter unchanged; 0 here may mean the value was never set.
         */
        public int getClickCount() {
            return clickCount;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public String getPic() {
            return pic;
        }

        public int getSort() {
            return sort;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Stores the value as given. A negative count is accepted, because no method in this class
         * checks ranges.
         */
        public void setClickCount(int clickCount) {
            this.clickCount = clickCount;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One brand entry. Like the other element types it only stores values, and it has no link to
     * the product entries that carry a brandId.
     */
    public static class BrandListBean {

        /**
         * The big picture, logo and story are plain text fields with no length or format limits
         * set here.
         */
        private String bigPic;
        private String brandStory;
        /**
         * factoryStatus and showStatus are bare ints. This class defines no allowed values, so any
         * meaning is fixed by the code that reads them.
         */
        private int factoryStatus;
        /**
         * firstLetter is a String, not a char, so it can hold several characters, an empty string
         * or null; nothing here enforces a length of one.
         */
        private String firstLetter;
        private int id;
        private String logo;
        private String name;
        /**
         * Both product counts are stored, not derived. A brand with productCount 12 may have no
         * matching entries in hotProductList or newProductList, and nothing here reconciles the
         * two.
         */
        private int productCommentCount;
        private int productCount;
        private int showStatus;
        /**
         * The brand list is never sorted by this value inside the bean; list order stays as
         * supplied.
         */
        private int sort;

        public String getBigPic() {
            return bigPic;
        }

        /**
         * Returns null if the story was never set, so display code must handle a missing value.
         */
        public String getBrandStory() {
            return brandStory;
        }

        public int getFactoryStatus() {
            return factoryStatus;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public int getProductCommentCount() {
            return productCommentCount;
        }

        public int getProductCount() {
            return productCount;
        }

        /**
         * The value comes back exactly as stored; no status filtering happens on the brand list.
         */
        public int getShowStatus() {
            return showStatus;
        }

        public int getSort() {
            return sort;
        }

        public void setBigPic(String bigPic) {
            this.bigPic = bigPic;
        }

        public void setBrandStory(String brandStory) {
            this.brandStory = brandStory;
        }

        /**
         * Accepts any int with no check against a fixed set of values.
         */
        public void setFactoryStatus(int factoryStatus) {
            this.factoryStatus = factoryStatus;
        }

        /**
         * Stores the text as given, with no trimming or case change.
         */
        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductCommentCount(int productCommentCount) {
            this.productCommentCount = productCommentCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * Flash-promotion block with a current window (startTime, endTime) and a next window
     * (nextStartTime, nextEndTime). No check makes a start come before its end, or the next window
     * follow the current one.
     */
    public static class HomeFlashPromotionBean {

        private String endTime;
        /**
         * The next window's times are stored apart from the current ones, and nothing here copies
         * one window into the other when time passes.
         */
        private String nextEndTime;
        private String nextStartTime;
        /**
         * The products of this promotion. It stays null until setProductList runs, even when the
         * promotion object itself exists.
         */
        private List<ProductListBean> productList;
        private String startTime;

        public String getEndTime() {
            return endTime;
        }

        public String getNextEndTime() {
            return nextEndTime;
        }

        public String getNextStartTime() {
            return nextStartTime;
        }

        /**
         * Returns the live list, so removing a sold-out entry through this getter changes the
         * bean's own state.
         */
        public List<ProductListBean> getProductList() {
            return productList;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Stores the text as given. An end time earlier than the start time is accepted.
         */
        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setNextEndTime(String nextEndTime) {
            this.nextEndTime = nextEndTime;
        }

        public void setNextStartTime(String nextStartTime) {
            this.nextStartTime = nextStartTime;
        }

        /**
         * Replaces the whole product list reference; the previous list object is simply dropped by
         * this bean.
         */
        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Product entry for the flash promotion. It has the same fields as HotProductListBean and
         * NewProductListBean plus three flash-promotion fields, but no shared supertype, so code
         * that handles products must be written for each type or convert between them. Outside
         * code refers to it as HomeFlashPromotionBean.ProductListBean.
         */
        public static class ProductListBean {

            /**
             * The album pictures are one String, not a list; any splitting into several pictures
             * is left to the caller.
             */
            private String albumPics;
            private int brandId;
            private String brandName;
            /**
             * The delete, new, preview, publish, recommend and verify flags are all bare ints with
             * no constants here. Any value is stored unchanged, and their meanings are not defined
             * in this class.
             */
            private int deleteStatus;
            private String description;
            private String detailDesc;
            /**
             * Both detail markup fields are raw text; nothing here escapes, parses or validates
             * the markup.
             */
            private String detailHtml;
            private String detailMobileHtml;
            private String detailTitle;
            /**
             * Kept as a bare int id; nothing in this class resolves it to another object.
             */
            private int feightTemplateId;
            /**
             * The flash count, limit and price are independent ints with no rule tying them
             * together. A count of 5 with a limit of 3 is stored without complaint, so any limit
             * check has to happen elsewhere.
             */
            private int flashPromotionCount;
            private int flashPromotionLimit;
            /**
             * All price fields here are int, so no fractional part can be held. Caller totals in
             * int also overflow: a price of 30,000,000 times quantity 100 is 3,000,000,000, which
             * wraps to -1,294,967,296.
             */
            private int flashPromotionPrice;
            private int giftGrowth;
            private int giftPoint;
            /**
             * Defaults to 0 when unset, so an id of 0 cannot be told apart from a missing id.
             */
            private int id;
            private String keywords;
            private int lowStock;
            private String name;
            private int newStatus;
            private String note;
            /**
             * originalPrice, price and promotionPrice are stored side by side, and nothing here
             * requires the promotion price to be lower than the others.
             */
            private int originalPrice;
            private String pic;
            private int previewStatus;
            private int price;
            private int productAttributeCategoryId;
            private int productCategoryId;
            private String productCategoryName;
            private String productSn;
            /**
             * The promotion start and end times are text, like every other time in this file, so
             * checking whether a promotion is active needs parsing by the caller.
             */
            private String promotionEndTime;
            private int promotionPerLimit;
            private int promotionPrice;
            private String promotionStartTime;
            private int promotionType;
            private int publishStatus;
            private int recommandStatus;
            /**
             * sale, stock and lowStock are independent ints. Stock may sit below lowStock or go
             * negative, and no warning or adjustment happens here.
             */
            private int sale;
            /**
             * Service ids are held as one String rather than a list of numbers, so the caller must
             * split it in whatever format the producer used.
             */
            private String serviceIds;
            private int sort;
            private int stock;
            private String subTitle;
            private String unit;
            /**
             * The point and growth values are plain ints with no bounds check; a negative
             * usePointLimit is stored as is.
             */
            private int usePointLimit;
            private int verifyStatus;
            /**
             * Weight is an int, so a fractional weight cannot be held; the unit field is a
             * separate String and is not tied to it.
             */
            private int weight;

            public String getAlbumPics() {
                return albumPics;
            }

            public int getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public int getDeleteStatus() {
                return deleteStatus;
            }

            public String getDescription() {
                return description;
            }

            public String getDetailDesc() {
                return detailDesc;
            }

            public String getDetailHtml() {
                return detailHtml;
            }

            public String getDetailMobileHtml() {
                return detailMobileHtml;
            }

            public String getDetailTitle() {
                return detailTitle;
            }

            public int getFeightTemplateId() {
                return feightTemplateId;
            }

            public int getFlashPromotionCount() {
                return flashPromotionCount;
            }

            public int getFlashPromotionLimit() {
                return flashPromotionLimit;
            }

            /**
             * Returns the stored flash price unchanged; any display formatting or conversion is
             * the caller's job.
             */
            public int getFlashPromotionPrice() {
                return flashPromotionPrice;
            }

            public int getGiftGrowth() {
                return giftGrowth;
            }

            public int getGiftPoint() {
                return giftPoint;
            }

            public int getId() {
                return id;
            }

            public String getKeywords() {
                return keywords;
            }

            public int getLowStock() {
                return lowStock;
            }

            public String getName() {
                return name;
            }

            public int getNewStatus() {
                return newStatus;
            }

            public String getNote() {
                return note;
            }

            public int getOriginalPrice() {
                return originalPrice;
            }

            public String getPic() {
                return pic;
            }

            public int getPreviewStatus() {
                return previewStatus;
            }

            public int getPrice() {
                return price;
            }

            public int getProductAttributeCategoryId() {
                return productAttributeCategoryId;
            }

            public int getProductCategoryId() {
                return productCategoryId;
            }

            public String getProductCategoryName() {
                return productCategoryName;
            }

            public String getProductSn() {
                return productSn;
            }

            public String getPromotionEndTime() {
                return promotionEndTime;
            }

            public int getPromotionPerLimit() {
                return promotionPerLimit;
            }

            public int getPromotionPrice() {
                return promotionPrice;
            }

            public String getPromotionStartTime() {
                return promotionStartTime;
            }

            public int getPromotionType() {
                return promotionType;
            }

            public int getPublishStatus() {
                return publishStatus;
            }

            public int getRecommandStatus() {
                return recommandStatus;
            }

            public int getSale() {
                return sale;
            }

            public String getServiceIds() {
                return serviceIds;
            }

            public int getSort() {
                return sort;
            }

            /**
             * Reads the stored stock only. It is not reduced by any sale recorded in this object.
             */
            public int getStock() {
                return stock;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getUnit() {
                return unit;
            }

            public int getUsePointLimit() {
                return usePointLimit;
            }

            public int getVerifyStatus() {
                return verifyStatus;
            }

            public int getWeight() {
                return weight;
            }

            public void setAlbumPics(String albumPics) {
                this.albumPics = albumPics;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setDeleteStatus(int deleteStatus) {
                this.deleteStatus = deleteStatus;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDetailDesc(String detailDesc) {
                this.detailDesc = detailDesc;
            }

            public void setDetailHtml(String detailHtml) {
                this.detailHtml = detailHtml;
            }

            public void setDetailMobileHtml(String detailMobileHtml) {
                this.detailMobileHtml = detailMobileHtml;
            }

            public void setDetailTitle(String detailTitle) {
                this.detailTitle = detailTitle;
            }

            public void setFeightTemplateId(int feightTemplateId) {
                this.feightTemplateId = feightTemplateId;
            }

            /**
             * Does not compare the new count with flashPromotionLimit, so the two can disagree
             * after any sequence of setter calls.
             */
            public void setFlashPromotionCount(int flashPromotionCount) {
                this.flashPromotionCount = flashPromotionCount;
            }

            public void setFlashPromotionLimit(int flashPromotionLimit) {
                this.flashPromotionLimit = flashPromotionLimit;
            }

            public void setFlashPromotionPrice(int flashPromotionPrice) {
                this.flashPromotionPrice = flashPromotionPrice;
            }

            public void setGiftGrowth(int giftGrowth) {
                this.giftGrowth = giftGrowth;
            }

            public void setGiftPoint(int giftPoint) {
                this.giftPoint = giftPoint;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public void setLowStock(int lowStock) {
                this.lowStock = lowStock;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNewStatus(int newStatus) {
                this.newStatus = newStatus;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setOriginalPrice(int originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setPreviewStatus(int previewStatus) {
                this.previewStatus = previewStatus;
            }

            /**
             * Stores the int as given. Zero and negative prices are both accepted.
             */
            public void setPrice(int price) {
                this.price = price;
            }

            public void setProductAttributeCategoryId(int productAttributeCategoryId) {
                this.productAttributeCategoryId = productAttributeCategoryId;
            }

            public void setProductCategoryId(int productCategoryId) {
                this.productCategoryId = productCategoryId;
            }

            public void setProductCategoryName(String productCategoryName) {
                this.productCategoryName = productCategoryName;
            }

            public void setProductSn(String productSn) {
                this.productSn = productSn;
            }

            public void setPromotionEndTime(String promotionEndTime) {
                this.promotionEndTime = promotionEndTime;
            }

            public void setPromotionPerLimit(int promotionPerLimit) {
                this.promotionPerLimit = promotionPerLimit;
            }

            public void setPromotionPrice(int promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public void setPromotionStartTime(String promotionStartTime) {
                this.promotionStartTime = promotionStartTime;
            }

            public void setPromotionType(int promotionType) {
                this.promotionType = promotionType;
            }

            public void setPublishStatus(int publishStatus) {
                this.publishStatus = publishStatus;
            }

            public void setRecommandStatus(int recommandStatus) {
                this.recommandStatus = recommandStatus;
            }

            public void setSale(int sale) {
                this.sale = sale;
            }

            public void setServiceIds(String serviceIds) {
                this.serviceIds = serviceIds;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            /**
             * Replaces the stock value and leaves sale untouched, so the two are updated
             * independently.
             */
            public void setStock(int stock) {
                this.stock = stock;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUsePointLimit(int usePointLimit) {
                this.usePointLimit = usePointLimit;
            }

            public void setVerifyStatus(int verifyStatus) {
                this.verifyStatus = verifyStatus;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }
        }
    }

    /**
     * Hot product entry, with the same fields as NewProductListBean and the flash product type
     * minus its three flash-promotion fields. Because the classes share no supertype, renaming or
     * adding a field has to be done in each copy to keep them alike.
     */
    public static class HotProductListBean {

        private String albumPics;
        private int brandId;
        private String brandName;
        private int deleteStatus;
        /**
         * Description, keywords, subtitle and note are free text with no length limits set here.
         */
        private String description;
        private String detailDesc;
        private String detailHtml;
        private String detailMobileHtml;
        private String detailTitle;
        private int feightTemplateId;
        private int giftGrowth;
        private int giftPoint;
        /**
         * Starts at 0 until setId runs. The same product id may also appear in the new product
         * list, and nothing here removes duplicates.
         */
        private int id;
        private String keywords;
        private int lowStock;
        private String name;
        private int newStatus;
        private String note;
        private int originalPrice;
        private String pic;
        private int previewStatus;
        /**
         * An int price like in the flash type; sums over many items in int can overflow past
         * 2,147,483,647.
         */
        private int price;
        private int productAttributeCategoryId;
        private int productCategoryId;
        private String productCategoryName;
        private String productSn;
        private String promotionEndTime;
        private int promotionPerLimit;
        private int promotionPrice;
        private String promotionStartTime;
        private int promotionType;
        private int publishStatus;
        /**
         * recommandStatus is a stored int only. Being in hotProductList does not change or imply
         * its value.
         */
        private int recommandStatus;
        private int sale;
        private String serviceIds;
        private int sort;
        /**
         * Stock is a stored snapshot, never decremented by anything in this class.
         */
        private int stock;
        private String subTitle;
        private String unit;
        private int usePointLimit;
        private int verifyStatus;
        private int weight;

        public String getAlbumPics() {
            return albumPics;
        }

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public int getDeleteStatus() {
            return deleteStatus;
        }

        public String getDescription() {
            return description;
        }

        public String getDetailDesc() {
            return detailDesc;
        }

        public String getDetailHtml() {
            return detailHtml;
        }

        public String getDetailMobileHtml() {
            return detailMobileHtml;
        }

        public String getDetailTitle() {
            return detailTitle;
        }

        public int getFeightTemplateId() {
            return feightTemplateId;
        }

        public int getGiftGrowth() {
            return giftGrowth;
        }

        public int getGiftPoint() {
            return giftPoint;
        }

        public int getId() {
            return id;
        }

        public String getKeywords() {
            return keywords;
        }

        public int getLowStock() {
            return lowStock;
        }

        public String getName() {
            return name;
        }

        public int getNewStatus() {
            return newStatus;
        }

        public String getNote() {
            return note;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public String getPic() {
            return pic;
        }

        public int getPreviewStatus() {
            return previewStatus;
        }

        /**
         * Returns the stored price as is, with no promotion price applied; picking between price
         * and promotionPrice is left to the caller.
         */
        public int getPrice() {
            return price;
        }

        public int getProductAttributeCategoryId() {
            return productAttributeCategoryId;
        }

        public int getProductCategoryId() {
            return productCategoryId;
        }

        public String getProductCategoryName() {
            return productCategoryName;
        }

        public String getProductSn() {
            return productSn;
        }

        public String getPromotionEndTime() {
            return promotionEndTime;
        }

        public int getPromotionPerLimit() {
            return promotionPerLimit;
        }

        public int getPromotionPrice() {
            return promotionPrice;
        }

        public String getPromotionStartTime() {
            return promotionStartTime;
        }

        public int getPromotionType() {
            return promotionType;
        }

        public int getPublishStatus() {
            return publishStatus;
        }

        public int getRecommandStatus() {
            return recommandStatus;
        }

        public int getSale() {
            return sale;
        }

        public String getServiceIds() {
            return serviceIds;
        }

        public int getSort() {
            return sort;
        }

        /**
         * Reads the stored stock; zero may mean the value was never set.
         */
        public int getStock() {
            return stock;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getUnit() {
            return unit;
        }

        public int getUsePointLimit() {
            return usePointLimit;
        }

        public int getVerifyStatus() {
            return verifyStatus;
        }

        public int getWeight() {
            return weight;
        }

        public void setAlbumPics(String albumPics) {
            this.albumPics = albumPics;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setDeleteStatus(int deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetailDesc(String detailDesc) {
            this.detailDesc = detailDesc;
        }

        public void setDetailHtml(String detailHtml) {
            this.detailHtml = detailHtml;
        }

        public void setDetailMobileHtml(String detailMobileHtml) {
            this.detailMobileHtml = detailMobileHtml;
        }

        public void setDetailTitle(String detailTitle) {
            this.detailTitle = detailTitle;
        }

        public void setFeightTemplateId(int feightTemplateId) {
            this.feightTemplateId = feightTemplateId;
        }

        public void setGiftGrowth(int giftGrowth) {
            this.giftGrowth = giftGrowth;
        }

        public void setGiftPoint(int giftPoint) {
            this.giftPoint = giftPoint;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setLowStock(int lowStock) {
            this.lowStock = lowStock;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewStatus(int newStatus) {
            this.newStatus = newStatus;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPreviewStatus(int previewStatus) {
            this.previewStatus = previewStatus;
        }

        /**
         * Accepts any int, including zero and negatives.
         */
        public void setPrice(int price) {
            this.price = price;
        }

        public void setProductAttributeCategoryId(int productAttributeCategoryId) {
            this.productAttributeCategoryId = productAttributeCategoryId;
        }

        public void setProductCategoryId(int productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public void setProductCategoryName(String productCategoryName) {
            this.productCategoryName = productCategoryName;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public void setPromotionEndTime(String promotionEndTime) {
            this.promotionEndTime = promotionEndTime;
        }

        public void setPromotionPerLimit(int promotionPerLimit) {
            this.promotionPerLimit = promotionPerLimit;
        }

        public void setPromotionPrice(int promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public void setPromotionStartTime(String promotionStartTime) {
            this.promotionStartTime = promotionStartTime;
        }

        public void setPromotionType(int promotionType) {
            this.promotionType = promotionType;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

        public void setRecommandStatus(int recommandStatus) {
            this.recommandStatus = recommandStatus;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public void setServiceIds(String serviceIds) {
            this.serviceIds = serviceIds;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Stores the given stock without comparing it against lowStock.
         */
        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUsePointLimit(int usePointLimit) {
            this.usePointLimit = usePointLimit;
        }

        public void setVerifyStatus(int verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    /**
     * New product entry, declared with the same fields and accessors as HotProductListBean, so the
     * same null, zero and overflow rules apply.
     */
    public static class NewProductListBean {

        private String albumPics;
        private int brandId;
        private String brandName;
        private int deleteStatus;
        private String description;
        private String detailDesc;
        private String detailHtml;
        private String detailMobileHtml;
        private String detailTitle;
        private int feightTemplateId;
        private int giftGrowth;
        private int giftPoint;
        private int id;
        private String keywords;
        private int lowStock;
        private String name;
        /**
         * newStatus is a bare int. Nothing here ties its value to membership in newProductList, so
         * an item in this list may carry any newStatus.
         */
        private int newStatus;
        private String note;
        private int originalPrice;
        private String pic;
        private int previewStatus;
        /**
         * An int price. Conversion to a decimal amount for display must be done by the caller.
         */
        private int price;
        private int productAttributeCategoryId;
        private int productCategoryId;
        private String productCategoryName;
        /**
         * The serial number is text, so leading zeros and letters are kept exactly as set.
         */
        private String productSn;
        private String promotionEndTime;
        private int promotionPerLimit;
        private int promotionPrice;
        private String promotionStartTime;
        private int promotionType;
        private int publishStatus;
        private int recommandStatus;
        private int sale;
        private String serviceIds;
        private int sort;
        private int stock;
        private String subTitle;
        private String unit;
        private int usePointLimit;
        private int verifyStatus;
        private int weight;

        public String getAlbumPics() {
            return albumPics;
        }

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public int getDeleteStatus() {
            return deleteStatus;
        }

        public String getDescription() {
            return description;
        }

        public String getDetailDesc() {
            return detailDesc;
        }

        public String getDetailHtml() {
            return detailHtml;
        }

        public String getDetailMobileHtml() {
            return detailMobileHtml;
        }

        public String getDetailTitle() {
            return detailTitle;
        }

        public int getFeightTemplateId() {
            return feightTemplateId;
        }

        public int getGiftGrowth() {
            return giftGrowth;
        }

        public int getGiftPoint() {
            return giftPoint;
        }

        public int getId() {
            return id;
        }

        public String getKeywords() {
            return keywords;
        }

        public int getLowStock() {
            return lowStock;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns whatever int was stored; no default beyond 0 is applied.
         */
        public int getNewStatus() {
            return newStatus;
        }

        public String getNote() {
            return note;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public String getPic() {
            return pic;
        }

        public int getPreviewStatus() {
            return previewStatus;
        }

        /**
         * Returns the base price field only. The promotion price and original price are read
         * through their own getters.
         */
        public int getPrice() {
            return price;
        }

        public int getProductAttributeCategoryId() {
            return productAttributeCategoryId;
        }

        public int getProductCategoryId() {
            return productCategoryId;
        }

        public String getProductCategoryName() {
            return productCategoryName;
        }

        public String getProductSn() {
            return productSn;
        }

        public String getPromotionEndTime() {
            return promotionEndTime;
        }

        public int getPromotionPerLimit() {
            return promotionPerLimit;
        }

        public int getPromotionPrice() {
            return promotionPrice;
        }

        public String getPromotionStartTime() {
            return promotionStartTime;
        }

        public int getPromotionType() {
            return promotionType;
        }

        public int getPublishStatus() {
            return publishStatus;
        }

        public int getRecommandStatus() {
            return recommandStatus;
        }

        public int getSale() {
            return sale;
        }

        public String getServiceIds() {
            return serviceIds;
        }

        public int getSort() {
            return sort;
        }

        public int getStock() {
            return stock;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getUnit() {
            return unit;
        }

        public int getUsePointLimit() {
            return usePointLimit;
        }

        public int getVerifyStatus() {
            return verifyStatus;
        }

        public int getWeight() {
            return weight;
        }

        public void setAlbumPics(String albumPics) {
            this.albumPics = albumPics;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setDeleteStatus(int deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetailDesc(String detailDesc) {
            this.detailDesc = detailDesc;
        }

        public void setDetailHtml(String detailHtml) {
            this.detailHtml = detailHtml;
        }

        public void setDetailMobileHtml(String detailMobileHtml) {
            this.detailMobileHtml = detailMobileHtml;
        }

        public void setDetailTitle(String detailTitle) {
            this.detailTitle = detailTitle;
        }

        public void setFeightTemplateId(int feightTemplateId) {
            this.feightTemplateId = feightTemplateId;
        }

        public void setGiftGrowth(int giftGrowth) {
            this.giftGrowth = giftGrowth;
        }

        public void setGiftPoint(int giftPoint) {
            this.giftPoint = giftPoint;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setLowStock(int lowStock) {
            this.lowStock = lowStock;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Stores the status as given with no range check.
         */
        public void setNewStatus(int newStatus) {
            this.newStatus = newStatus;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPreviewStatus(int previewStatus) {
            this.previewStatus = previewStatus;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setProductAttributeCategoryId(int productAttributeCategoryId) {
            this.productAttributeCategoryId = productAttributeCategoryId;
        }

        public void setProductCategoryId(int productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public void setProductCategoryName(String productCategoryName) {
            this.productCategoryName = productCategoryName;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public void setPromotionEndTime(String promotionEndTime) {
            this.promotionEndTime = promotionEndTime;
        }

        public void setPromotionPerLimit(int promotionPerLimit) {
            this.promotionPerLimit = promotionPerLimit;
        }

        public void setPromotionPrice(int promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public void setPromotionStartTime(String promotionStartTime) {
            this.promotionStartTime = promotionStartTime;
        }

        public void setPromotionType(int promotionType) {
            this.promotionType = promotionType;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

        public void setRecommandStatus(int recommandStatus) {
            this.recommandStatus = recommandStatus;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public void setServiceIds(String serviceIds) {
            this.serviceIds = serviceIds;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Replaces stock independently of sale and lowStock.
         */
        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUsePointLimit(int usePointLimit) {
            this.usePointLimit = usePointLimit;
        }

        public void setVerifyStatus(int verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    /**
     * Subject entry with its own fields: a title, content text, a category and engagement
     * counters. It shares no fields with the product types beyond id, pic, albumPics and
     * description.
     */
    public static class SubjectListBean {

        private String albumPics;
        /**
         * The category is kept as both an id and a name. Nothing keeps the two in step, so setting
         * one leaves the other as it was.
         */
        private int categoryId;
        private String categoryName;
        /**
         * The collect, comment, forward and read counters are plain ints that are never
         * incremented here. Each changes only through its setter and reads 0 when unset.
         */
        private int collectCount;
        private int commentCount;
        /**
         * Content is one String of any length; no markup handling or trimming is applied.
         */
        private String content;
        /**
         * The creation time is text like the other times in this file; sorting subjects by it
         * needs parsing unless every value has the same fixed-width format.
         */
        private String createTime;
        private String description;
        private int forwardCount;
        private int id;
        private String pic;
        /**
         * productCount is a stored number, not a count of any list in this bean. A subject
         * reporting 8 products need not match anything in the product lists.
         */
        private int productCount;
        private int readCount;
        /**
         * The recommend and show flags are raw ints with no defined values here, so filtering on
         * them is up to the caller.
         */
        private int recommendStatus;
        private int showStatus;
        private String title;

        public String getAlbumPics() {
            return albumPics;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public int getForwardCount() {
            return forwardCount;
        }

        public int getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public int getProductCount() {
            return productCount;
        }

        /**
         * Returns the stored read count unchanged; nothing here increments it when the getter is
         * called.
         */
        public int getReadCount() {
            return readCount;
        }

        public int getRecommendStatus() {
            return recommendStatus;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setAlbumPics(String albumPics) {
            this.albumPics = albumPics;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Stores the creation time text without parsing, so a malformed value is kept and only
         * fails later when a reader tries to parse it.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setForwardCount(int forwardCount) {
            this.forwardCount = forwardCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        /**
         * Accepts any int, negatives included, because no method in this class checks ranges.
         */
        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public void setRecommendStatus(int recommendStatus) {
            this.recommendStatus = recommendStatus;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        /**
         * Stores the title as given; a null title makes getTitle return null, so display code
         * needs its own fallback.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
